/*
 * Captures standard output to check that GetVersionCode.main prints just the version, even when it
 * is given an argument.
 */
package air.com.uuzu.ydzs.c.ad.mi;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class GetVersionCodeTest {

	@Test
	public void printsTheVersionWhateverTheArguments() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			GetVersionCode.main(new String[] { "--help" });
		} finally {
			// This runs in finally, so a throwing main still leaves System.out restored.
			System.setOut(out);
		}
		assertEquals("3.2.0", printed.toString().trim());
	}

}
