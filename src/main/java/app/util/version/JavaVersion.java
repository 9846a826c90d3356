package app.util.version;

/**
 * Major version of the running JVM, read once when the class loads.
 */
public class JavaVersion {

	public static final int major;

	static {
		// Splits on dots and underscores, so "1.8.0_292" becomes 1, 8, 0, 292 and gives 8.
		final String[] version = System.getProperty("java.version").split("[._]");
		final int firstPart = Integer.parseInt(version[0]);

		// Versions before 9 report themselves as "1.x", so the major version is the second part
		major = (firstPart == 1 && version.length > 1) ? Integer.parseInt(version[1]) : firstPart;
	}

}
