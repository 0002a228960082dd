/*
 * Checks VersionParser.compareVersions: parts compare as numbers, a trailing name after the
 * numbers is ignored, missing parts count as zero, a null version compares equal, and a version
 * with no leading number throws InvalidVersionException.
 */
package com.ibm.wbi.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.wbi.utils.exceptions.InvalidVersionException;

import org.junit.jupiter.api.Test;

class VersionParserTest {

    @Test
    void trailingNameIsIgnoredAndPartsCompareAsNumbers() throws Exception {
        // migrator versions come from class names
        assertEquals(0, VersionParser.compareVersions("6.2.0.0.status", "6.2.0.0"));
        // 2 is below 10 as a number, although the text "2" would sort after "10".
        assertTrue(VersionParser.compareVersions("7.0.0.2.wbinode", "7.0.0.10") < 0);
        assertTrue(VersionParser.compareVersions("8.5", "8.0.0.1") > 0);
        // Missing trailing parts count as 0.
        assertEquals(0, VersionParser.compareVersions("7.0", "7.0.0.0"));
    }

    @Test
    void unknownVersionComparesEqualAndNonNumericFails() throws Exception {
        // A null version compares equal to any version rather than failing.
        assertEquals(0, VersionParser.compareVersions("6.0.0.0", null));
        assertThrows(InvalidVersionException.class, () -> VersionParser.compareVersions("status", "7.0"));
    }
}
