/*
 * Builds an RFileResolver and the JavaPoet class name of R from an options map, taking the package
 * and variant from packageRecord.txt in the root directory when needed.
 */
package com.yy.mobile.rfileresolver

import com.github.javaparser.utils.Pair
import com.squareup.javapoet.ClassName
import java.io.File

object RFileResolverUtil {
    /**
     * options["R_FILE_BEFORE_PATH"] R文件所在的根目录（含packageRecord.txt）
     * options["R_FILE_AFTER_PATH"]  R文件名
     * options["R_FILE_PACKAGE"] R文件的包名
     */
    fun create(aptOption: Map<String, String>): Pair<RFileResolver?, ClassName?>? {
        val rFileBeforeDir = aptOption["R_FILE_BEFORE_PATH"]
        val rFileAfter = aptOption["R_FILE_AFTER_PATH"]
        var rFilePackage = aptOption["R_FILE_PACKAGE"]

        // Without a root directory nothing is built, and null is returned instead of a pair.
        if (rFileBeforeDir == null) {
            return null
        }

        val packageRecord = PackageRecord.readFromTxt(rFileBeforeDir, "packageRecord.txt")

        // The record file is needed only when no package option is given; without it this throws.
        if (rFilePackage == null) {
            if (packageRecord == null) {
                throw NullPointerException()
            }
            rFilePackage = packageRecord.rPackage
        }
        val rFileResolver: RFileResolver? =
            if (rFileAfter == null || rFilePackage == null) {
                null
            } else {
                // Without a variant (no record file, or a one-line record) that segment is left out.
                val rFilePath = rFileBeforeDir + File.separator +
                        (packageRecord?.rVariant?.let { it + File.separator } ?: "") +
                        rFilePackage.replace(".", File.separator) +
                        File.separator + rFileAfter
                println("RFileResolverUtil, rFilePath:$rFilePath")
                RFileResolver(File(rFilePath))
            }
        // The class name exists only when a resolver was built, so package a.b gives a.b.R.
        val r = rFileResolver?.let {
            ClassName.get(rFilePackage, "R")
        }
        return Pair(rFileResolver, r)
    }

}
