/*
 * Notification categories with numeric codes, looked up from a string or an int.
 */
package com.galtevik.pharmacy.domain.model

enum class NotificationType(val value: Int?) {
    PRODUCT(0),
    BRAND(1),
    CATEGORY(2),
    ORDER(3),
    FLASH_DEAL(4),
    OFFER(5),
    /**
     * No entry has code 6, so both lookups return null for it.
     */
    INSURANCE(7);

    companion object{

        /**
         * Matches the exact text only, so "03" or " 3" gives null.
         */
        fun getType(type:String): NotificationType? {
            return when(type){
                "0" -> PRODUCT
                "1" -> BRAND
                "2" -> CATEGORY
                "3" -> ORDER
                "4" -> FLASH_DEAL
                "5" -> OFFER
                "7" -> INSURANCE
                else -> null
            }
        }

        /**
         * Accepts the same codes as each entry's value.
         */
        fun getType(type:Int): NotificationType? {
            return when(type){
                0 -> PRODUCT
                1 -> BRAND
                2 -> CATEGORY
                3 -> ORDER
                4 -> FLASH_DEAL
                5 -> OFFER
                7 -> INSURANCE
                else -> null
            }
        }
    }

}
