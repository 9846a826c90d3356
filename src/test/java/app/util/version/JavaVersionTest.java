/*
 * Checks that JavaVersion.major equals the feature number Runtime.version() reports for the
 * running JVM.
 */
package app.util.version;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JavaVersionTest {

    @Test
    public void majorIsTheRunningJvmsMajorVersion() {
        assertEquals(Runtime.version().feature(), JavaVersion.major);
    }
}
