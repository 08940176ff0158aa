/*
 * Runs SpamManagement.checkSpam on eight sample texts against one fixed term map and a 0.1
 * threshold, printing each result. termStringToMap builds that map from a "(term,weight),..."
 * string; checkSpam also prints each raw score before its boolean.
 */
package test;

import java.util.HashMap;
import java.util.Map;

import main.SpamManagement;

public class TestSpamManagement {

	private static boolean test(String testText, Map<String,Double> testTerms, double threshold){
		return SpamManagement.checkSpam(testText, testTerms, threshold);
	}
	
	private static Map<String, Double> termStringToMap(String terms){
		HashMap<String, Double> result = new HashMap<String, Double>();
		// Removing the parentheses and splitting on commas flattens the input to term, weight,
		// term, weight, so a term containing a comma would shift every later pair.
		String[] parsedTerms = terms.replace("(", "").replace(")", "").split(",");
		// The length-1 bound drops a trailing term that has no weight.
		for(int index = 0; index < parsedTerms.length-1; index += 2){
			result.put(parsedTerms[index], Double.parseDouble(parsedTerms[index+1]));
		}
		return result;
	}
	
	
	public static void main(String[] args) {
		//Make a map for the test terms from the term string
		Map<String, Double> testTerms = termStringToMap("(sex,0.10),(sexo,0.1),(viagra,0.10),(cialis,0.10),"
				+ "(hard core,0.10),(sexy,0.05),(sexi,0.05),(nigeria,0.05),"
				+ "(you've won,0.05),(has ganado,0.05),(one million,0.05),(un millón,0.05)");
		
		String testText1 = "hello";
		String testText2 = "This is a text to test the parsing! Whatever will this do?";
		String testText3 = "this is hard core";
		String testText4 = "you can't believe what I just saw! I saw @fakeuser over in Essex";
		String testText5 = "sexy man I cannot  believe has    ganado";
		// This text has 13 words, so its score is (0.05 + 0.10) / 13 ≈ 0.0115, which is below 0.1.
		String testText6 = "This has spam, but is too long to be considered spam sexy cialis";
		String testText7 = "Symbols and uppercase does not hide spam sExy hard !core!";
		String testText8 = "sEx";
		double threshold = 0.1;
		
		System.out.println(test(testText1, testTerms, threshold));
		
		System.out.println(test(testText2, testTerms, threshold));
		
		System.out.println(test(testText3, testTerms, threshold));
		
		System.out.println(test(testText4, testTerms, threshold));

		System.out.println(test(testText5, testTerms, threshold));
		
		System.out.println(test(testText6, testTerms, threshold));
		
		System.out.println(test(testText7, testTerms, threshold));
		
		// "sEx" lowercases to "sex", so its score is 0.10 / 1 = 0.1, which meets the threshold.
		System.out.println(test(testText8, testTerms, threshold));
	}

}
