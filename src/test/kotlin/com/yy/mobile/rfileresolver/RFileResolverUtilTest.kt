/*
 * Checks RFileResolverUtil.create, which finds an R file from an options map and returns the
 * resolver and R class name as a pair, or null.
 */
package com.yy.mobile.rfileresolver

import com.squareup.javapoet.ClassName
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class RFileResolverUtilTest {
    @TempDir
    lateinit var tempDir: File

    @Test
    fun create() {
        // The resolver finds the debug R.java under example/r, and the class name takes the
        // com.example.app package.
        val pair = RFileResolverUtil.create(mapOf("R_FILE_BEFORE_PATH" to "example/r", "R_FILE_AFTER_PATH" to "R.java"))!!
        assertEquals("app_name", pair.a!!.getFieldName("string", 0x7f0b0000))
        assertEquals(ClassName.get("com.example.app", "R"), pair.b)
    }

    @Test
    fun missingOptions() {
        // With no R_FILE_BEFORE_PATH, null comes back; a root holding no record file throws
        // NullPointerException.
        assertNull(RFileResolverUtil.create(mapOf("R_FILE_AFTER_PATH" to "R.java")))
        assertFailsWith<NullPointerException> {
            RFileResolverUtil.create(mapOf("R_FILE_BEFORE_PATH" to tempDir.path, "R_FILE_AFTER_PATH" to "R.java"))
        }
        // With no R_FILE_AFTER_PATH, a pair still comes back with both parts null.
        val pair = RFileResolverUtil.create(mapOf("R_FILE_BEFORE_PATH" to "example/r"))!!
        assertNull(pair.a)
        assertNull(pair.b)
    }

    @Test
    fun withoutVariantTheSegmentIsLeftOut() {
        // The copy has no variant directory, and R_FILE_PACKAGE supplies the package because this
        // root has no record file.
        File("example/r/debug/com/example/app/R.java").copyTo(File(tempDir, "com/example/app/R.java"))
        val pair = RFileResolverUtil.create(mapOf(
            "R_FILE_BEFORE_PATH" to tempDir.path,
            "R_FILE_AFTER_PATH" to "R.java",
            "R_FILE_PACKAGE" to "com.example.app"
        ))!!
        assertEquals("app_name", pair.a!!.getFieldName("string", 0x7f0b0000))
        assertEquals(ClassName.get("com.example.app", "R"), pair.b)
    }
}
