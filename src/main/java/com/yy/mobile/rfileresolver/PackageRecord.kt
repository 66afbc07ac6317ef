/*
 * Reads a record file whose first line is taken as rPackage and second as rVariant; a missing file
 * or an IOException gives null.
 */
package com.yy.mobile.rfileresolver

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException

data class PackageRecord(
    var rPackage: String?,
    var rVariant: String?
) {
    companion object {
        fun readFromTxt(dir: String, fileName: String): PackageRecord? {
            val txtFile = File(dir, fileName)
            try {
                if (txtFile.exists()) {
                    BufferedReader(FileReader(txtFile)).use { bufferedReader ->
                        val line1 = bufferedReader.readLine()
                        val line2 = bufferedReader.readLine()
                        // readLine gives null past the end, so short files yield null fields.
                        return PackageRecord(line1, line2)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }
    }
}
