/*
 * Unit checks for the static predicates in Validation: the mobile number rule, the password rule,
 * and the null-or-empty helpers for strings and lists. Each rule is tested on accepted samples and
 * on samples just outside it, with null included.
 */
package com.welrarex.clotheshelper.util;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ValidationTest {

    @Test
    public void mobileIsElevenDigitsStartingWith13To19() {
        // Both of these pass but "12800000000" fails, so the digit after the leading 1 must be 3
        // or higher. The next two cases pin the length at exactly eleven, and the one after them
        // allows digits only.
        assertTrue(Validation.isMobile("13800000000"));
        assertTrue(Validation.isMobile("19912345678"));
        assertFalse(Validation.isMobile("12800000000"));
        assertFalse(Validation.isMobile("1380000000"));
        assertFalse(Validation.isMobile("138000000000"));
        assertFalse(Validation.isMobile("1380000000a"));
        // A leading space fails, so the input is matched as given and not trimmed first.
        assertFalse(Validation.isMobile(" 13800000000"));
        assertFalse(Validation.isMobile(""));
        assertFalse(Validation.isMobile(null));
    }

    @Test
    public void passwordIsSixToSixteenLettersOrDigits() {
        assertTrue(Validation.isPassword("abc123"));
        assertTrue(Validation.isPassword("ABCdef1234567890"));
        assertFalse(Validation.isPassword("abc12"));
        assertFalse(Validation.isPassword("ABCdef12345678901"));
        assertFalse(Validation.isPassword("abc 123"));
        assertFalse(Validation.isPassword("abc_123"));
        // Chinese characters are refused even though the length is within six to sixteen.
        assertFalse(Validation.isPassword("密码123456"));
        assertFalse(Validation.isPassword(null));
    }

    @Test
    public void emptyChecks() {
        assertTrue(Validation.StrisNull(null));
        assertTrue(Validation.StrisNull(""));
        // A whitespace-only string counts as empty here, while isMobile refuses a leading space
        // rather than trimming it.
        assertTrue(Validation.StrisNull("  "));
        assertTrue(Validation.StrNotNull("a"));
        assertTrue(Validation.listIsNull(null));
        assertTrue(Validation.listIsNull(new ArrayList<String>()));
        assertTrue(Validation.listNotNull(Collections.singletonList(1)));
    }
}
