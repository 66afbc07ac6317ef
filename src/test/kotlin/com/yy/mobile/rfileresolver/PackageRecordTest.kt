/*
 * Checks that PackageRecord.readFromTxt reads a package name and an optional variant from the
 * named file under a directory, and gives null when that file is absent.
 */
package com.yy.mobile.rfileresolver

import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File
import kotlin.test.assertEquals
import kotlin.test.assertNull

class PackageRecordTest {
    @TempDir
    lateinit var tempDir: File

    @Test
    fun readFromTxt() {
        assertEquals(PackageRecord("com.example.app", "debug"), PackageRecord.readFromTxt("example/r", "packageRecord.txt"))
        assertNull(PackageRecord.readFromTxt(tempDir.path, "packageRecord.txt"))
    }

    @Test
    fun oneLineFileGivesNullVariant() {
        File(tempDir, "packageRecord.txt").writeText("com.example.app\n")
        // With only one line in the file, the variant comes back null.
        assertEquals(PackageRecord("com.example.app", null), PackageRecord.readFromTxt(tempDir.path, "packageRecord.txt"))
    }
}
