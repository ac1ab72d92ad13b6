/*
 * Runs ClassValidator on small annotated beans. Default values pass. A single broken field makes
 * validate throw a StorageException whose message gives the class path and the broken rule. A null
 * nested bean is skipped, and a Length whose min exceeds its max throws.
 */
package validation.core

import app.analytics.error.StorageException
import app.validation.annotation.Length
import app.validation.annotation.Max
import app.validation.annotation.Min
import app.validation.annotation.NotEmpty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import validation.annotation.Valid

/** ClassValidator checks an annotated bean, nested beans included, and names the failing field. */
@RunWith(RobolectricTestRunner::class)
class ClassValidatorTest {
    class Item {
        @field:Max(10)
        var count: Int = 1

        @field:Min(1)
        var price: Long = 5
    }

    class Order {
        @field:Length(min = 2, max = 5)
        var name: String? = "abc"

        @field:NotEmpty
        var tags: IntArray = intArrayOf(1)

        /**
         * Asks for the nested bean to be checked; the messages below show its failures under the
         * path Order.Item.
         */
        @field:Valid
        var item: Item? = Item()
    }

    class BadBounds {
        @field:Length(min = 3, max = 1)
        var name: String? = "ab"
    }

    /**
     * Returns the message of the StorageException. fail() always throws, so the return after it is
     * never reached.
     */
    private fun failure(order: Order): String {
        try {
            ClassValidator(Order::class.java).validate(order)
        } catch (e: StorageException) {
            return e.message!!
        }
        fail("validation passed")
        return ""
    }

    @Test
    fun goodBeanPassesAndEachBadFieldIsNamed() {
        val validator = ClassValidator(Order::class.java)
        assertTrue(validator.hasConstraints())
        validator.validate(Order())

        // Each case breaks one field of an otherwise valid Order. Six characters exceed max 5, an
        // empty array breaks NotEmpty, 11 exceeds Max(10), and 0 is below Min(1).
        assertEquals("Order.name len must between [2, 5]", failure(Order().apply { name = "abcdef" }))
        assertEquals("Order.tags can't be empty", failure(Order().apply { tags = IntArray(0) }))
        assertEquals("Order.Item.count must <= 10", failure(Order().apply { item!!.count = 11 }))
        assertEquals("Order.Item.price must >= 1", failure(Order().apply { item!!.price = 0 }))
        // A null nested bean is not checked.
        ClassValidator(Order::class.java).validate(Order().apply { item = null })
    }

    @Test(expected = StorageException::class)
    fun invertedLengthBoundsAreRejected() {
        // No length can satisfy min 3 and max 1, so validate must throw StorageException for this
        // bean.
        ClassValidator(BadBounds::class.java).validate(BadBounds())
    }
}
