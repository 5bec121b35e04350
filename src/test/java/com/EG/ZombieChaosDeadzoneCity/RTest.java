/*
 * Compiles and links the app's resources with aapt2, then checks each R constant against the
 * emitted id list.
 */
package com.EG.ZombieChaosDeadzoneCity;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.junit.Test;

public class RTest {

    @Test
    public void idsNameRealResources() throws Exception {
        // -e stops the shell at the first failing aapt2 step, giving a nonzero exit.
        assertEquals(0, new ProcessBuilder("sh", "-ec", "aapt2 compile --dir src/main/res -o target/res.zip; aapt2 link"
                + " -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml"
                + " --emit-ids target/ids.txt -o target/app.apk target/res.zip").inheritIO().start().waitFor());
        var ids = Files.readString(Path.of("target/ids.txt"));
        for (var type : R.class.getDeclaredClasses()) {
            for (var field : type.getFields()) {
                // Only style names turn underscores back into dots, e.g. Theme_App becomes
                // Theme.App.
                var line = ":" + type.getSimpleName() + "/" + field.getName().replace('_', type == R.style.class ? '.' : '_')
                        + " = 0x" + Integer.toHexString(field.getInt(null));
                // The trailing newline stops a shorter hex id from matching as a prefix.
                assertTrue(line, ids.contains(line + "\n"));
            }
        }
    }
}
