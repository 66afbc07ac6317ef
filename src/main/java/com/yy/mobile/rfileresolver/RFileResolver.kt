/*
 * Parses an R Java source once at construction and indexes its int fields by value, one map per
 * nested class. getFieldName then finds a field name from a nested class name and an id; only
 * hex-literal initializers are indexed.
 */
package com.yy.mobile.rfileresolver

import com.github.javaparser.JavaParser
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration
import com.github.javaparser.ast.body.FieldDeclaration
import com.github.javaparser.ast.type.PrimitiveType
import java.io.File

class RFileResolver(val rFile: File) {
    /**
     * Nested class name to a map of id to field name, kept in source order.
     */
    private val rsInfo = LinkedHashMap<String, Map<Int, String>>()

    init {
        val compilationUnit = JavaParser.parse(rFile)
        // Only the first top-level type is scanned, and only its direct nested classes.
        val resourceClass = compilationUnit.types[0]
        for (child in resourceClass.childNodes) {
            if (child is ClassOrInterfaceDeclaration) {
                val resClassify = child.nameAsString
                val idToName = mutableMapOf<Int, String>()
                for (member in child.members) {
                    if (member is FieldDeclaration && member.isInt) {
                        for (variableDeclarator in member.variables) {
                            val fieldName = variableDeclarator.nameAsString
                            var fieldValue = variableDeclarator.initializer
                                .map { it.toString() }
                                .orElseThrow { IllegalStateException("Field $fieldName missing initializer") }
                            try {
                                // Non-hex initializers are skipped silently, and a bad hex string
                                // is only printed, not thrown; duplicate ids keep the last field
                                // name.
                                if (fieldValue.startsWith("0x")) {
                                    fieldValue = fieldValue.substring(2)
                                    // Read as unsigned 32 bits, so 0x80010000 gives the negative
                                    // int that Java holds for that literal.
                                    val resId = Integer.parseUnsignedInt(fieldValue, 16)
                                    idToName[resId] = fieldName
                                }
                            } catch (e: NumberFormatException) {
                                println("NumberFormatException error $e")
                            }
                        }
                    }
                }
                // A nested class with no indexed fields still gets an empty map, and a repeated
                // class name replaces the earlier map.
                rsInfo[resClassify] = idToName
            }
        }
    }

    private val FieldDeclaration.isInt: Boolean
        get() {
            val type = commonType
            return type is PrimitiveType && type.type == PrimitiveType.Primitive.INT
        }

    /**
     * Returns null when either the class name or the id is unknown.
     */
    fun getFieldName(classify: String, resId: Int): String? {
        return rsInfo[classify]?.get(resId)
    }

}
