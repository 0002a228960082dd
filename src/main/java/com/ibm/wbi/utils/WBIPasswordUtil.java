package com.ibm.wbi.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Encodes passwords for property and response files. An encoded value is "{xor}" followed by the
 * Base64 of the UTF-8 bytes XOR-ed with '_'. decode passes a value without that prefix through
 * unchanged, and encode leaves an already encoded value as it is, so both may be applied twice.
 */
public class WBIPasswordUtil {
    private static final String PREFIX = "{xor}";

    public static String encode(String password) {
        if (password == null || password.startsWith(PREFIX)) {
            return password;
        }
        return PREFIX + Base64.getEncoder().encodeToString(xor(password.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decode(String password) {
        if (password == null || !password.startsWith(PREFIX)) {
            return password;
        }
        try {
            return new String(xor(Base64.getDecoder().decode(password.substring(PREFIX.length()))),
                    StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            // not Base64 after the prefix: a plain password that happens to start with it
            return password;
        }
    }

    private static byte[] xor(byte[] bytes) {
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= '_';
        }
        return bytes;
    }
}
