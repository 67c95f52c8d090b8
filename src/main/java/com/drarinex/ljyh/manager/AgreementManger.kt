/*
 * Records and reports whether the user accepted the agreement, as one boolean flag in local
 * storage.
 */
package com.drarinex.ljyh.manager

import com.drarinex.core.utils.LocalStorage

class AgreementManger {

    companion object {
        private const val IS_AGREE_KEY = "IS_AGREE_KEY"

        fun isAgree(): Boolean {
            return LocalStorage.getInstance().getBoolean(IS_AGREE_KEY)
        }

        /**
         * Only ever writes true; nothing here clears the flag.
         */
        fun agree() {
            LocalStorage.getInstance().putBoolean(IS_AGREE_KEY, true)
        }
    }

}
