/*
 * Tests the gender mapping of ISO18013CardInfo: 1, 2 and 9 map to names and 5 to Not Known, while
 * empty, null or non-numeric text leaves the last valid code in place.
 */
package com.garbezo.rosetta.lib.decoders.iso;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ISO18013CardInfoTest {

    private static String gender(String code) {
        ISO18013CardInfo info = new ISO18013CardInfo();
        info.setGender(code);
        return info.getGender();
    }

    @Test
    public void getGenderMapsTheCode() {
        assertEquals("Male", gender("1"));
        assertEquals("Female", gender("2"));
        assertEquals("N/A", gender("9"));
        assertEquals("Not Known", gender("5"));
    }

    @Test
    public void setGenderKeepsTheCodeOnEmptyOrNonNumericText() {
        // After code 2, the empty, null and F inputs are each ignored, so the result stays Female.
        ISO18013CardInfo info = new ISO18013CardInfo();
        info.setGender("2");
        info.setGender("");
        info.setGender(null);
        info.setGender("F");
        assertEquals("Female", info.getGender());
    }
}
