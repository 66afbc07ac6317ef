/*
 * Checks that a resolver built from one R.java maps a resource type and id to its field name, and
 * gives null for an unknown type or id.
 */
package com.yy.mobile.rfileresolver

import org.junit.jupiter.api.Test
import java.io.File
import kotlin.test.assertEquals
import kotlin.test.assertNull

class RFileResolverTest {
    private val resolver = RFileResolver(File("example/r/debug/com/example/app/R.java"))

    @Test
    fun getFieldName() {
        assertEquals("app_name", resolver.getFieldName("string", 0x7f0b0000))
        assertEquals("activity_main", resolver.getFieldName("layout", 0x7f0a0000))
        assertNull(resolver.getFieldName("drawable", 0x7f0b0000))
        assertNull(resolver.getFieldName("string", 0x7f0b0001))
    }

    @Test
    fun intArrayAndDecimalAreNotIndexed() {
        // Neither the int array MyView nor the index MyView_color is indexed.
        assertNull(resolver.getFieldName("styleable", 0x7f010000))
        assertNull(resolver.getFieldName("styleable", 0))
    }

    @Test
    fun idAbove0x7fffffffAndEveryDeclaratorAreIndexed() {
        // 0x80010000 exceeds Int.MAX_VALUE, so the Kotlin literal is a Long; toInt() wraps it to
        // the same negative int the Java constant holds.
        assertEquals("big", resolver.getFieldName("string", 0x80010000.toInt()))
        assertEquals("hello", resolver.getFieldName("string", 0x7f0b0002))
        assertEquals("bye", resolver.getFieldName("string", 0x7f0b0003))
    }
}
