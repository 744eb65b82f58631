/*
 * Converts numeric strings to numbers, returning 0 instead of throwing for null or unparseable
 * input.
 */
package py.una.cnc.mobile.android.core;

public class Util {

	/**
	 * For example "2020" gives 2020, while "", "abc" or null give 0, so 0 cannot be told apart
	 * from a bad value.
	 */
	public static Integer getStringToInt(String nro) {
		Integer n;
		try {
			n = Integer.parseInt(nro);
		} catch (Exception ex) {
			n = 0;
		}
		return n;
	}

	public static Long getStringToLong(String nro) {
		Long n;
		try {
			n = Long.parseLong(nro);
		} catch (Exception ex) {
			n = 0l;
		}
		return n;
	}
}
