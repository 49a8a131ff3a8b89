/*
 * Checks that MyResult.isSuccess holds for code "200" only. For "0", "100", "-1" and "" it is
 * false and isError is true, with each code as the assert message so a failure names it.
 */
package com.obredor.carconditiontreasure.http

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MyResultTest {
    @Test
    fun onlyCode200IsSuccess() {
        assertTrue(MyResult("ok", "200", Unit).isSuccess())
        for (code in listOf("0", "100", "-1", "")) {
            val result = MyResult("no", code, Unit)
            assertFalse(code, result.isSuccess())
            assertTrue(code, result.isError())
        }
    }
}
