/*
 * Checks the generated R constants against aapt's dump of the built package: every id must appear
 * under its type and name, and the badging must show the expected label and icon.
 */
package com.torrevia.realtruckparkingsimulator;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RTest {
    private static String dump(String what) throws Exception {
        // Needs aapt on the PATH and an already built package; only stdout is read.
        return new String(new ProcessBuilder("aapt", "dump", what, "target/app.ap_").start().getInputStream().readAllBytes());
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        String resources = dump("resources");
        for (var type : R.class.getClasses()) {
            for (var field : type.getFields()) {
                // Padding to eight hex digits matches the dump's id format, so an id of 5 becomes
                // 0x00000005.
                String entry = String.format("0x%08x com.torrevia.realtruckparkingsimulator:%s/%s:",
                        field.getInt(null), type.getSimpleName(), field.getName());
                assertTrue(entry, resources.contains(entry));
            }
        }
    }

    @Test
    public void manifestShowsNameAndIcon() throws Exception {
        assertTrue(dump("badging").contains("label='Program' icon='res/drawable/app_icon.png'"));
    }
}
