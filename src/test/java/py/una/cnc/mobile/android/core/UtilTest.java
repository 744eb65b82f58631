/*
 * Checks that Util's string-to-number parsers return the parsed value, and 0 instead of failing on
 * empty or non-numeric text.
 */
package py.una.cnc.mobile.android.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilTest {

	@Test
	public void numerosIlegiblesDanCero() {
		assertEquals(Long.valueOf(45), Util.getStringToLong("45"));
		assertEquals(Long.valueOf(0), Util.getStringToLong(""));
		assertEquals(Integer.valueOf(2012), Util.getStringToInt("2012"));
		assertEquals(Integer.valueOf(0), Util.getStringToInt("20a2"));
	}
}
