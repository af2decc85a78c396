/*
 * Resolves the base URLs of the app's web services and H5 pages from one integer stored under the
 * preference key "ENVIRONMENT". Each host property reads that preference again on every access, so
 * after a call to change() the next read returns the new URL without any restart or cache reset.
 * Most hosts map values 0 and 1 to the same test URL, while CAR_H5_HOST, API_VIN_HOST,
 * OWNER_BIND_HOST and COLLECTION_HOST give 0 and 1 separate targets. TEST_CENTER_HOST yields one
 * URL whatever is stored.
 */
package cn.com.welsavo.aifengxing.app

import androidx.annotation.IntRange

import cn.com.welsavo.aifengxing.utils.PrefUtils

class Environment {
    companion object {

        // The setters of the var hosts only store the value; the getters always
        // derive the host from the environment saved in preferences.
        // Environment 0 and 1 select test hosts, any other value production.

        @JvmStatic
        var TEST_ENV_HOST = "https://dk-live.vendor-a.example"
            get() {
                // The 2 passed here matches neither test branch, so whenever get yields it, this
                // getter ends at the production return.
                val type = PrefUtils.get("ENVIRONMENT", 2)

                if (type != null) {
                    val num = type
                    // Each getter checks 0 and then 1 and returns at the first match; a stored 3,
                    // which change() permits, falls through exactly like 2.
                    if (num == 0) {
                        return "http://dk-uat.vendor-a.example"
                    }
                    if (num == 1) {
                        return "http://dk-uat.vendor-a.example"
                    }
                }

                // This literal repeats the property initializer, but the getter never reads the
                // backing field, so editing only the initializer would not change what callers
                // receive.
                return "https://dk-live.vendor-a.example"
            }

        @JvmStatic
        var TEST_VSM_HOST = "http://203.0.113.10:9091"
            get() {
                val type = PrefUtils.get("ENVIRONMENT", 2)

                if (type != null) {
                    val num = type
                    if (num == 0) {
                        return "http://203.0.113.11:9099"
                    }
                    if (num == 1) {
                        return "http://203.0.113.11:9099"
                    }
                }
                return "http://203.0.113.10:9091"
            }

        @JvmStatic
        var MINI_INTELLIGENTCENTER_HOST = "https://wx.maker.example/tg-car-api/mini/miniIntelligentCenter/"
            get() {
                val type = PrefUtils.get("ENVIRONMENT", 2)

                if (type != null) {
                    val num = type
                    if (num == 0) {
                        return "https://wx-uat.maker.example/tg-car-api/mini/miniIntelligentCenter/"
                    }
                    if (num == 1) {
                        return "https://wx-uat.maker.example/tg-car-api/mini/miniIntelligentCenter/"
                    }
                }
                return "https://wx.maker.example/tg-car-api/mini/miniIntelligentCenter/"
            }

        /**
         * TEST_CENTER_HOST returns the same address for 0, 1 and any other value, so switching
         * environments leaves it unchanged.
         */
        @JvmStatic
        var TEST_CENTER_HOST = "http://203.0.113.12:8080"
            get() {
                val type = PrefUtils.get("ENVIRONMENT", 2)

                if (type != null) {
                    val num = type
                    if (num == 0) {
                        return "http://203.0.113.12:8080"
                    }
                    if (num == 1) {
                        return "http://203.0.113.12:8080"
                    }
                }
                return "http://203.0.113.12:8080"
            }

        @JvmStatic
        var TEST_DRIVE_H5_HOST = "https://auto-h5-live.maker.example/#/testDrive/"
            get() {
                val type = PrefUtils.get("ENVIRONMENT", 2)

                if (type != null) {
                    val num = type
                    if (num == 0) {
                        return "http://203.0.113.13:8116/#/testDrive/"
                    }
                    if (num == 1) {
                        return "http://203.0.113.13:8116/#/testDrive/"
                    }
                }
                return "https://auto-h5-live.maker.example/#/testDrive/"
            }

        /**
         * From here on the hosts are val properties with a getter and no backing field, so they
         * can only be read, never assigned.
         */
        @JvmStatic
        val API_HOST: String
            get() {
                val type = PrefUtils.get("ENVIRONMENT", 2)

                if (type != null) {
                    val num = type
                    if (num == 0) {
                        return "https://api-uat.maker.example:8008/"
                    }
                    if (num == 1) {
                        return "https://api-uat.maker.example:8008/"
                    }
                }
                return "https://api-live.maker.example:8008/"
            }

        @JvmStatic
        val H5_HOST: String
            get() {
                val type = PrefUtils.get("ENVIRONMENT", 2)
                if (type != null) {
                    val num = type
                    if (num == 0) {
                        return "http://h5-uat.maker.example:8080/"
                    }
                    if (num == 1) {
                        return "http://h5-uat.maker.example:8080/"
                    }
                }
                return "https://h5-live.maker.example/"
            }

        /**
         * Unlike most getters here, this one gives three distinct URLs: change(0) followed by a
         * read returns the configurator-dev host on another domain, change(1) the uat host, and
         * change(2) or change(3) the live host.
         */
        @JvmStatic
        val CAR_H5_HOST: String
            get() {
                val type = PrefUtils.get("ENVIRONMENT", 2)

                if (type != null) {
                    val num = type
                    if (num == 0) {
                        return "https://configurator-dev.vendor-b.example/#/"
                    }

                    if (num == 1) {
                        return "https://configurator-uat.maker.example/#/"
                    }
                }
                return "https://configurator-live.maker.example/#/"
            }

        /**
         * The URL ends in "?vin=", so callers append the VIN value directly; environment 0 points
         * at a bare IP address, while 1 and the default use named hosts on port 8005.
         */
        @JvmStatic
        val API_VIN_HOST: String
            get() {
                val type = PrefUtils.get("ENVIRONMENT", 2)

                if (type != null) {
                    val num = type
                    if (num == 0) {
                        return "http://203.0.113.14:8080/vehicle/strain/getStainByVin?vin="
                    }

                    if (num == 1) {
                        return "http://vin-uat.maker.example:8005/vehicle/strain/getStainByVin?vin="
                    }
                }
                return "http://vin-live.maker.example:8005/vehicle/strain/getStainByVin?vin="
            }

        /**
         * Both test values select the same operation-uat host here, unlike OWNER_BIND_HOST below,
         * which separates them.
         */
        @JvmStatic
        val NEW_API_HOST: String
            get() {
                val type = PrefUtils.get("ENVIRONMENT", 2)

                if (type != null) {
                    val num = type
                    if (num == 0) {
                        return "https://operation-uat.maker.example/"
                    }

                    if (num == 1) {
                        return "https://operation-uat.maker.example/"
                    }
                }

                return "https://operation-live.maker.example/"
            }

        @JvmStatic
        val OWNER_BIND_HOST: String
            get() {
                val type = PrefUtils.get("ENVIRONMENT", 2)
                if (type != null) {
                    val num = type
                    if (num == 0) {
                        return "https://owner-bind-dev.maker.example/"
                    }

                    if (num == 1) {
                        return "https://owner-bind-uat.maker.example/"
                    }
                }

                return "https://owner-bind.maker.example/"
            }

        /**
         * Like OWNER_BIND_HOST, this getter separates environment 0 from 1; the returned base ends
         * in "#/", so any path appended by callers goes after the fragment marker.
         */
        @JvmStatic
        val COLLECTION_HOST: String
            get() {
                val type = PrefUtils.get("ENVIRONMENT", 2)
                if (type != null) {
                    val num = type
                    if (num == 0) {
                        return "http://203.0.113.14:8300/#/"
                    }

                    if (num == 1) {
                        return "https://collection-uat.maker.example/#/"
                    }
                }

                return "https://collection-live.maker.example/#/"
            }

        @JvmStatic
        val OPERATION_HOST: String
            get() {
                val type = PrefUtils.get("ENVIRONMENT", 2)
                if (type != null) {
                    val num = type
                    if (num == 0) {
                        return "https://white-h5-uat.maker.example/"
                    }

                    if (num == 1) {
                        return "https://white-h5-uat.maker.example/"
                    }
                }

                return "https://white-h5-live.maker.example/"
            }

        /**
         * Test and production URLs differ in their final path segment as well as in host, so the
         * environment choice also changes the redirect target.
         */
        @JvmStatic
        val CERTIFICATION_H5_HOST: String
            get() {
                val type = PrefUtils.get("ENVIRONMENT", 2)
                if (type != null) {
                    val num = type
                    if (num == 0) {
                        return "https://cert-test.maker.example//api/v0/h5/utility/redirect/tjp0r8k7"
                    }

                    if (num == 1) {
                        return "https://cert-test.maker.example//api/v0/h5/utility/redirect/tjp0r8k7"
                    }
                }

                return "https://cert.maker.example/api/v0/h5/utility/redirect/906tw0dv"
            }

        @JvmStatic
        val CERTIFICATE_TO_DOWNLOAD_HOST: String
            get() {
                val type = PrefUtils.get("ENVIRONMENT", 2)

                if (type != null) {
                    val num = type
                    if (num == 0) {
                        return "https://cert-test.maker.example/api/v0/h5/utility/company-authorization"
                    }

                    if (num == 1) {
                        return "https://cert-test.maker.example/api/v0/h5/utility/company-authorization"
                    }
                }

                return "https://cert.maker.example/api/v0/h5/utility/company-authorization"
            }

        // Saves the selected environment in preferences.
        @JvmStatic
        fun change(@IntRange(from = 0, to = 3) type: Int) {
            // @IntRange is only checked by lint, not at run time, so any Int gets stored, and
            // every value other than 0 or 1 makes the getters return production hosts.
            PrefUtils.put("ENVIRONMENT", type)
        }
    }


}
