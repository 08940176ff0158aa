package main;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Class to handle the spam text logic
 */
public class SpamManagement {

	/**
	 * Utility class, not meant to be instantiated
	 */
	private SpamManagement() {
		throw new IllegalStateException("Utility Class");
	}
	
	/**
	 * checks to see if the string is spam based on a map of terms with relevancy and a relevance threshold
	 * @param text The string to check for spam
	 * @param terms The terms and their relevancy values used for spam detection
	 * @param threshold The threshold used to decide if this string is spam (greater than or equal to threshold = spam)
	 * @return true if greater than or equal to threshold
	 */
	public static boolean checkSpam(String text, Map<String, Double> terms, double threshold){
		List<String> checkedText = parseText(text);
		return checkOneSpam(checkedText, terms, threshold);
	}
	
	/**
	 * Parses the text and replaces every character other than word characters and apostrophes with a space. This also splits each word into a list of words
	 * @param text The text to parse
	 * @return The list containing each word that was in the original text with no symbols and all lowercase
	 */
	private static List<String> parseText(String text){
		// (?U) makes \w match Unicode letters, so accented words stay whole; apostrophes stay so
		// "can't" and "you've" remain one word.
		String[] parsedText = text.replaceAll("(?U)[^\\w\\d']", " ").toLowerCase().split(" ");
		List<String> result = new ArrayList<String>();
		for(String word : parsedText){
			// split(" ") yields empty strings for runs of spaces or a leading space; dropping them
			// keeps the word count used as divisor honest.
			if(!word.equals(""))result.add(word);
		}
		return result;
	}
	
	/**
	 * Checks the total relevancy from a single text string, relative to its word count
	 * @param text The text to check spaminess
	 * @param terms The spam terms and their relevancy, used for identification
	 * @param threshold The relevance threshold
	 * @return True if the spam relevancy is greater than or equal to the threshold
	 */
	private static boolean checkOneSpam(List<String> text, Map<String, Double> terms, double threshold){
		double result = 0;
		for(int i = 0; i < text.size(); i++){
			for(String term : terms.keySet()){
				// Multi-word terms match consecutive words; since text is lowercased, only
				// lowercase terms can ever match.
				String[] termWords = term.trim().split(" ");
				int matchedWords = 0;
				for(int j = 0; j < termWords.length; j++){
					// The bounds check stops a term running past the last word; a partial match
					// leaves matchedWords short.
					if(i+j < text.size() && text.get(i+j).trim().equals(termWords[j]))matchedWords++;
				}
				if(matchedWords == termWords.length) result += terms.get(term);
			}
		}
		System.out.println(result);
		// Score is averaged per word: "this is hard core" gives 0.10/4 = 0.025. Empty text gives
		// 0/0 = NaN, which compares false.
		if(result/text.size() >= threshold) return true;
		return false;
	}
	
}
