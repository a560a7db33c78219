/*
 * Carries the fourteen values a payment screen receives through Navigation, and converts them to
 * and from the two containers the framework passes around: a Bundle and a SavedStateHandle.
 * toBundle and toSavedStateHandle write every primitive under a fixed snake_case key. They write
 * each object value as Parcelable or Serializable, depending on which interface its class
 * implements at runtime. fromBundle and fromSavedStateHandle read the same keys back and use the
 * constructor defaults for any key that is absent. The key strings appear in all four methods and
 * must be changed together, or a round trip quietly falls back to defaults.
 */
package com.galtevik.pharmacy.presenter.checkout.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galtevik.pharmacy.domain.model.Brunch
import com.galtevik.pharmacy.domain.model.DeliveryTimes
import com.galtevik.pharmacy.domain.model.PromoCode
import com.galtevik.pharmacy.presenter.address.domain.model.Address
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Every property has a default (false, zero or null), so an instance can be built with no
 * arguments at all, and a reader never needs every key to be present. The fallback values written
 * out in fromBundle and fromSavedStateHandle must match these defaults.
 */
data class PaymentFragmentArgs(
    val pickup: Boolean = false,
    val items: Int = 0,
    val deliveryTime: DeliveryTimes? = null,
    val deliveryDate: Long = 0L,
    val subtotal: Float = 0f,
    val selectedAddress: Address? = null,
    val selectedBrunch: Brunch? = null,
    val promocode: PromoCode? = null,
    val shippingFees: Float = 0f,
    val points: Int = 0,
    val cashPoints: Float = 0f,
    val subtotalWithoutOffers: Float = 0f,
    val gainedPoint: Int = 0,
    val gainedPointCash: Float = 0f
) : NavArgs {
    /**
     * Builds a Bundle keyed by the snake_case names that fromBundle expects. The suppression
     * covers casts such as DeliveryTimes? to Parcelable?, which the compiler flags when the types
     * look unrelated. Each cast sits behind an isAssignableFrom check, so it runs only when the
     * class really implements that interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Primitives are written unconditionally, so a Bundle made here always holds all ten
        // primitive keys, and fromBundle never needs their defaults when reading it.
        result.putBoolean("pickup", this.pickup)
        result.putInt("items", this.items)
        // Parcelable is tried first, so a class implementing both interfaces is stored as
        // Parcelable, while an enum class passes the Serializable check. A null deliveryTime is
        // still written under the key, and fromBundle then finds the key and reads back null. If
        // DeliveryTimes implements neither interface, the key is left out and fromBundle yields
        // null for it.
        if (Parcelable::class.java.isAssignableFrom(DeliveryTimes::class.java)) {
            result.putParcelable("delivery_time", this.deliveryTime as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DeliveryTimes::class.java)) {
            result.putSerializable("delivery_time", this.deliveryTime as Serializable?)
        }
        result.putLong("delivery_date", this.deliveryDate)
        result.putFloat("subtotal", this.subtotal)
        // The Address, Brunch and PromoCode values each get their own check, because each class
        // may implement a different interface.
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
            result.putParcelable("selected_address", this.selectedAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
            result.putSerializable("selected_address", this.selectedAddress as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Brunch::class.java)) {
            result.putParcelable("selected_brunch", this.selectedBrunch as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Brunch::class.java)) {
            result.putSerializable("selected_brunch", this.selectedBrunch as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(PromoCode::class.java)) {
            result.putParcelable("promocode", this.promocode as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PromoCode::class.java)) {
            result.putSerializable("promocode", this.promocode as Serializable?)
        }
        // The remaining amounts and point counts are plain primitives and need no interface check.
        result.putFloat("shipping_fees", this.shippingFees)
        result.putInt("points", this.points)
        result.putFloat("cash_points", this.cashPoints)
        result.putFloat("subtotal_without_offers", this.subtotalWithoutOffers)
        result.putInt("gained_point", this.gainedPoint)
        result.putFloat("gained_point_cash", this.gainedPointCash)
        return result
    }

    /**
     * Mirrors toBundle key for key but stores the values in a SavedStateHandle, so that
     * fromSavedStateHandle can rebuild an equal instance. The same Parcelable-before-Serializable
     * choice and the same cast suppression apply.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["pickup"] = this.pickup
        result["items"] = this.items
        // A null object value is stored under its key here too. fromSavedStateHandle accepts that
        // null for these four keys, but it would reject a null under any primitive key.
        if (Parcelable::class.java.isAssignableFrom(DeliveryTimes::class.java)) {
            result["delivery_time"] = this.deliveryTime as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(DeliveryTimes::class.java)) {
            result["delivery_time"] = this.deliveryTime as Serializable?
        }
        result["delivery_date"] = this.deliveryDate
        result["subtotal"] = this.subtotal
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
            result["selected_address"] = this.selectedAddress as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
            result["selected_address"] = this.selectedAddress as Serializable?
        }
        if (Parcelable::class.java.isAssignableFrom(Brunch::class.java)) {
            result["selected_brunch"] = this.selectedBrunch as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(Brunch::class.java)) {
            result["selected_brunch"] = this.selectedBrunch as Serializable?
        }
        if (Parcelable::class.java.isAssignableFrom(PromoCode::class.java)) {
            result["promocode"] = this.promocode as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(PromoCode::class.java)) {
            result["promocode"] = this.promocode as Serializable?
        }
        result["shipping_fees"] = this.shippingFees
        result["points"] = this.points
        result["cash_points"] = this.cashPoints
        result["subtotal_without_offers"] = this.subtotalWithoutOffers
        result["gained_point"] = this.gainedPoint
        result["gained_point_cash"] = this.gainedPointCash
        return result
    }

    companion object {
        /**
         * Rebuilds the arguments from a Bundle, reading each key only if it is present and
         * otherwise using the constructor default. For example, a Bundle holding only pickup=true
         * and subtotal=120.5f gives pickup true and subtotal 120.5, with items and deliveryDate 0,
         * every object value null and every other number zero.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): PaymentFragmentArgs {
            // The class loader is set before any read so that app classes such as Address can be
            // resolved when their Parcelable or Serializable data is unpacked.
            bundle.classLoader = PaymentFragmentArgs::class.java.classLoader
            val __pickup: Boolean
            // The explicit containsKey check keeps the fallback for each key in one visible place.
            // For primitives, that fallback equals what getBoolean, getInt, getLong and getFloat
            // return for a missing key anyway.
            if (bundle.containsKey("pickup")) {
                __pickup = bundle.getBoolean("pickup")
            } else {
                __pickup = false
            }
            val __items: Int
            if (bundle.containsKey("items")) {
                __items = bundle.getInt("items")
            } else {
                __items = 0
            }
            val __deliveryTime: DeliveryTimes?
            if (bundle.containsKey("delivery_time")) {
                // The interface checks are repeated at read time. If the class implements neither,
                // a present delivery_time key throws UnsupportedOperationException instead of
                // being read, while an absent key still yields null.
                if (Parcelable::class.java.isAssignableFrom(DeliveryTimes::class.java) ||
                        Serializable::class.java.isAssignableFrom(DeliveryTimes::class.java)) {
                    // Bundle.get serves both storage forms, which is why the method suppresses
                    // DEPRECATION. The result is cast straight to DeliveryTimes?, so a stored null
                    // becomes null, and a value of another class throws ClassCastException.
                    __deliveryTime = bundle.get("delivery_time") as DeliveryTimes?
                } else {
                    throw UnsupportedOperationException(DeliveryTimes::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __deliveryTime = null
            }
            val __deliveryDate: Long
            if (bundle.containsKey("delivery_date")) {
                __deliveryDate = bundle.getLong("delivery_date")
            } else {
                __deliveryDate = 0L
            }
            val __subtotal: Float
            if (bundle.containsKey("subtotal")) {
                __subtotal = bundle.getFloat("subtotal")
            } else {
                __subtotal = 0f
            }
            val __selectedAddress: Address?
            if (bundle.containsKey("selected_address")) {
                // Follows the same rule as delivery_time: a missing key gives null, a present key
                // is read through Bundle.get and cast, and an unsupported class throws.
                if (Parcelable::class.java.isAssignableFrom(Address::class.java) ||
                        Serializable::class.java.isAssignableFrom(Address::class.java)) {
                    __selectedAddress = bundle.get("selected_address") as Address?
                } else {
                    throw UnsupportedOperationException(Address::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __selectedAddress = null
            }
            val __selectedBrunch: Brunch?
            if (bundle.containsKey("selected_brunch")) {
                if (Parcelable::class.java.isAssignableFrom(Brunch::class.java) ||
                        Serializable::class.java.isAssignableFrom(Brunch::class.java)) {
                    __selectedBrunch = bundle.get("selected_brunch") as Brunch?
                } else {
                    throw UnsupportedOperationException(Brunch::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __selectedBrunch = null
            }
            val __promocode: PromoCode?
            if (bundle.containsKey("promocode")) {
                if (Parcelable::class.java.isAssignableFrom(PromoCode::class.java) ||
                        Serializable::class.java.isAssignableFrom(PromoCode::class.java)) {
                    __promocode = bundle.get("promocode") as PromoCode?
                } else {
                    throw UnsupportedOperationException(PromoCode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __promocode = null
            }
            // shipping_fees and the keys after it follow the same present-or-default pattern as
            // the earlier primitives.
            val __shippingFees: Float
            if (bundle.containsKey("shipping_fees")) {
                __shippingFees = bundle.getFloat("shipping_fees")
            } else {
                __shippingFees = 0f
            }
            val __points: Int
            if (bundle.containsKey("points")) {
                __points = bundle.getInt("points")
            } else {
                __points = 0
            }
            val __cashPoints: Float
            if (bundle.containsKey("cash_points")) {
                __cashPoints = bundle.getFloat("cash_points")
            } else {
                __cashPoints = 0f
            }
            val __subtotalWithoutOffers: Float
            if (bundle.containsKey("subtotal_without_offers")) {
                __subtotalWithoutOffers = bundle.getFloat("subtotal_without_offers")
            } else {
                __subtotalWithoutOffers = 0f
            }
            val __gainedPoint: Int
            if (bundle.containsKey("gained_point")) {
                __gainedPoint = bundle.getInt("gained_point")
            } else {
                __gainedPoint = 0
            }
            val __gainedPointCash: Float
            if (bundle.containsKey("gained_point_cash")) {
                __gainedPointCash = bundle.getFloat("gained_point_cash")
            } else {
                __gainedPointCash = 0f
            }
            // Arguments are passed by position, so their order must match the constructor's
            // parameter order. Swapping two Float values, such as subtotal and shippingFees, would
            // still compile but would mix up the amounts.
            return PaymentFragmentArgs(__pickup, __items, __deliveryTime, __deliveryDate,
                    __subtotal, __selectedAddress, __selectedBrunch, __promocode, __shippingFees,
                    __points, __cashPoints, __subtotalWithoutOffers, __gainedPoint,
                    __gainedPointCash)
        }

        /**
         * Rebuilds the arguments from a SavedStateHandle, using the same keys and defaults as
         * fromBundle. The handle can hold an explicit null under a primitive key, so each
         * primitive read checks for it and throws IllegalArgumentException naming the key. The
         * four object keys accept null.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentFragmentArgs {
            val __pickup : Boolean?
            if (savedStateHandle.contains("pickup")) {
                __pickup = savedStateHandle["pickup"]
                // A present key holding null is treated as an error, unlike a missing key, which
                // quietly becomes false.
                if (__pickup == null) {
                    throw IllegalArgumentException("Argument \"pickup\" of type boolean does not support null values")
                }
            } else {
                __pickup = false
            }
            val __items : Int?
            if (savedStateHandle.contains("items")) {
                __items = savedStateHandle["items"]
                // For example, a handle where items was set to null throws here, even though a
                // handle without the items key would have given 0.
                if (__items == null) {
                    throw IllegalArgumentException("Argument \"items\" of type integer does not support null values")
                }
            } else {
                __items = 0
            }
            val __deliveryTime : DeliveryTimes?
            if (savedStateHandle.contains("delivery_time")) {
                if (Parcelable::class.java.isAssignableFrom(DeliveryTimes::class.java) ||
                        Serializable::class.java.isAssignableFrom(DeliveryTimes::class.java)) {
                    // There is no null check here, so a stored null gives deliveryTime null, the
                    // same result as a missing key. The generic get takes its type from the
                    // declared variable type.
                    __deliveryTime = savedStateHandle["delivery_time"]
                } else {
                    throw UnsupportedOperationException(DeliveryTimes::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __deliveryTime = null
            }
            val __deliveryDate : Long?
            if (savedStateHandle.contains("delivery_date")) {
                __deliveryDate = savedStateHandle["delivery_date"]
                if (__deliveryDate == null) {
                    throw IllegalArgumentException("Argument \"delivery_date\" of type long does not support null values")
                }
            } else {
                __deliveryDate = 0L
            }
            val __subtotal : Float?
            if (savedStateHandle.contains("subtotal")) {
                __subtotal = savedStateHandle["subtotal"]
                if (__subtotal == null) {
                    throw IllegalArgumentException("Argument \"subtotal\" of type float does not support null values")
                }
            } else {
                __subtotal = 0f
            }
            val __selectedAddress : Address?
            if (savedStateHandle.contains("selected_address")) {
                if (Parcelable::class.java.isAssignableFrom(Address::class.java) ||
                        Serializable::class.java.isAssignableFrom(Address::class.java)) {
                    // Same rule as delivery_time: null is allowed, and an unsupported class throws
                    // only when the key is present.
                    __selectedAddress = savedStateHandle["selected_address"]
                } else {
                    throw UnsupportedOperationException(Address::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __selectedAddress = null
            }
            val __selectedBrunch : Brunch?
            if (savedStateHandle.contains("selected_brunch")) {
                if (Parcelable::class.java.isAssignableFrom(Brunch::class.java) ||
                        Serializable::class.java.isAssignableFrom(Brunch::class.java)) {
                    __selectedBrunch = savedStateHandle["selected_brunch"]
                } else {
                    throw UnsupportedOperationException(Brunch::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __selectedBrunch = null
            }
            val __promocode : PromoCode?
            if (savedStateHandle.contains("promocode")) {
                if (Parcelable::class.java.isAssignableFrom(PromoCode::class.java) ||
                        Serializable::class.java.isAssignableFrom(PromoCode::class.java)) {
                    __promocode = savedStateHandle["promocode"]
                } else {
                    throw UnsupportedOperationException(PromoCode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __promocode = null
            }
            // From here on, each remaining primitive key repeats the present, non-null or default
            // pattern, each with its own error message.
            val __shippingFees : Float?
            if (savedStateHandle.contains("shipping_fees")) {
                __shippingFees = savedStateHandle["shipping_fees"]
                if (__shippingFees == null) {
                    throw IllegalArgumentException("Argument \"shipping_fees\" of type float does not support null values")
                }
            } else {
                __shippingFees = 0f
            }
            val __points : Int?
            if (savedStateHandle.contains("points")) {
                __points = savedStateHandle["points"]
                if (__points == null) {
                    throw IllegalArgumentException("Argument \"points\" of type integer does not support null values")
                }
            } else {
                __points = 0
            }
            val __cashPoints : Float?
            if (savedStateHandle.contains("cash_points")) {
                __cashPoints = savedStateHandle["cash_points"]
                if (__cashPoints == null) {
                    throw IllegalArgumentException("Argument \"cash_points\" of type float does not support null values")
                }
            } else {
                __cashPoints = 0f
            }
            val __subtotalWithoutOffers : Float?
            if (savedStateHandle.contains("subtotal_without_offers")) {
                __subtotalWithoutOffers = savedStateHandle["subtotal_without_offers"]
                if (__subtotalWithoutOffers == null) {
                    throw IllegalArgumentException("Argument \"subtotal_without_offers\" of type float does not support null values")
                }
            } else {
                __subtotalWithoutOffers = 0f
            }
            val __gainedPoint : Int?
            if (savedStateHandle.contains("gained_point")) {
                __gainedPoint = savedStateHandle["gained_point"]
                if (__gainedPoint == null) {
                    throw IllegalArgumentException("Argument \"gained_point\" of type integer does not support null values")
                }
            } else {
                __gainedPoint = 0
            }
            val __gainedPointCash : Float?
            if (savedStateHandle.contains("gained_point_cash")) {
                __gainedPointCash = savedStateHandle["gained_point_cash"]
                if (__gainedPointCash == null) {
                    throw IllegalArgumentException("Argument \"gained_point_cash\" of type float does not support null values")
                }
            } else {
                __gainedPointCash = 0f
            }
            // Uses the same positional order as fromBundle. The null checks above are what let
            // these nullable locals be smart-cast and passed to the non-null constructor
            // parameters.
            return PaymentFragmentArgs(__pickup, __items, __deliveryTime, __deliveryDate,
                    __subtotal, __selectedAddress, __selectedBrunch, __promocode, __shippingFees,
                    __points, __cashPoints, __subtotalWithoutOffers, __gainedPoint,
                    __gainedPointCash)
        }
    }
}
