/*
 * Tests expect checkSpam to flag text whose summed term weights, divided by its word count, reach
 * the threshold, with terms matched as whole words regardless of case or punctuation; another test
 * runs the demo program and checks its printed verdicts.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import test.TestSpamManagement;

public class SpamManagementTest {

	@Test
	public void programPrintsSevenFalseThenTrue(){
		// Stdout is swapped for a buffer and restored in finally, so a throwing main cannot leave
		// later tests writing into it.
		PrintStream original = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			TestSpamManagement.main(new String[0]);
		} finally {
			System.setOut(original);
		}
		// Splitting on \R handles any line-break style, and only exact true or false lines count,
		// so other printed output is ignored.
		List<String> verdicts = Arrays.stream(out.toString().split("\\R"))
				.filter(line -> line.equals("true") || line.equals("false"))
				.collect(Collectors.toList());
		assertEquals(List.of("false", "false", "false", "false", "false", "false", "false", "true"), verdicts);
	}

	@Test
	public void checkSpamFlagsTextOfTermsOnly(){
		Map<String, Double> terms = Map.of("viagra", 0.1, "cialis", 0.1);
		assertTrue(SpamManagement.checkSpam("Viagra and cialis", terms, 0.05));
		assertFalse(SpamManagement.checkSpam("nothing to see here", terms, 0.05));
	}

	@Test
	public void termsMatchWholeWordsOnly(){
		Map<String, Double> terms = Map.of("sex", 1.0, "hard core", 1.0, "un millón", 0.5);
		assertFalse(SpamManagement.checkSpam("Essex", terms, 0.1));
		assertFalse(SpamManagement.checkSpam("hard and core", terms, 0.1));
		assertFalse(SpamManagement.checkSpam("so very hard", terms, 0.1));
		// The words are sex, hard and core, so (1.0 + 1.0) / 3 is about 0.67, which is above 0.6.
		assertTrue(SpamManagement.checkSpam("sEx? !HARD! core", terms, 0.6));
		// Two words scoring 0.5 in all: an accented letter must not split "millón".
		assertTrue(SpamManagement.checkSpam("un millón", terms, 0.25));
	}

	@Test
	public void scoreIsAveragedOverWords(){
		Map<String, Double> terms = Map.of("sex", 0.5);
		assertTrue(SpamManagement.checkSpam("sex", terms, 0.5));
		// 0.5 over two words is 0.25, which meets the threshold because the check is inclusive;
		// three words give about 0.17.
		assertTrue(SpamManagement.checkSpam("  sex    now ", terms, 0.25));
		assertFalse(SpamManagement.checkSpam("sex right now", terms, 0.25));
		assertFalse(SpamManagement.checkSpam("", terms, 0));
	}
}
