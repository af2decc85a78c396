/*
 * Models a map lookup reply that ties a position to its address text, its address split into
 * parts, administrative info, nearby reference places and a list of POIs, on top of the shared map
 * response base. Every value is a plain field filled through a setter, so any part missing from a
 * reply leaves its field null or 0. Nothing in these classes computes, validates or combines the
 * values. The nested classes only group related parts of the result.
 */
package com.belnoria.belnoria.map.entity;

import com.belnoria.belnoria.bean.map.AdInfoBean;
import com.belnoria.belnoria.bean.map.BaseMapResponse;
import com.belnoria.belnoria.bean.map.PoiBean;

import java.util.List;

public class GeocoderResponse extends BaseMapResponse {

    /**
     * Stored as given; no logic in this class reads it.
     */
    private String request_id;
    /**
     * Null until set. Callers should check it before reading nested values, and every nested
     * getter below can also return null.
     */
    private ResultBean result;

    public String getRequest_id() {
        return request_id;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so instances need no enclosing GeocoderResponse and can be built on their own
     * with the default constructor.
     */
    public static class ResultBean {

        /**
         * This LocationBean is the type in this package that implements TencentLocation, because
         * no import names another one. AreaInfoBean's location uses the bean.map type instead, so
         * the two are not interchangeable.
         */
        private LocationBean location;
        private String address;
        private FormattedAddressesBean formatted_addresses;
        private AddressComponentBean address_component;
        private AdInfoBean ad_info;
        private AddressReferenceBean address_reference;
        /**
         * Stored separately from pois and never derived from it, so the two can disagree; for
         * example, a count of 5 with a null list is kept as it is.
         */
        private int poi_count;
        /**
         * May be null rather than empty when not set. The list is held by reference, so changes
         * made through getPois are seen by every holder.
         */
        private List<PoiBean> pois;


        /**
         * formatted_addresses, address_component and address_reference print as class name and
         * hash code, because their classes here define no toString. location prints with the
         * MapLocationBean label, and ad_info and pois print however their own classes format them.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "location=" + location +
                    ", address='" + address + '\'' +
                    ", formatted_addresses=" + formatted_addresses +
                    ", address_component=" + address_component +
                    ", ad_info=" + ad_info +
                    ", address_reference=" + address_reference +
                    ", poi_count=" + poi_count +
                    ", pois=" + pois +
                    '}';
        }

        public AdInfoBean getAd_info() {
            return ad_info;
        }

        public String getAddress() {
            return address;
        }

        public AddressComponentBean getAddress_component() {
            return address_component;
        }

        public AddressReferenceBean getAddress_reference() {
            return address_reference;
        }

        public FormattedAddressesBean getFormatted_addresses() {
            return formatted_addresses;
        }

        public LocationBean getLocation() {
            return location;
        }

        public int getPoi_count() {
            return poi_count;
        }

        /**
         * Returns the stored list itself, which may be null.
         */
        public List<PoiBean> getPois() {
            return pois;
        }

        public void setAd_info(AdInfoBean ad_info) {
            this.ad_info = ad_info;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddress_component(AddressComponentBean address_component) {
            this.address_component = address_component;
        }

        public void setAddress_reference(AddressReferenceBean address_reference) {
            this.address_reference = address_reference;
        }

        public void setFormatted_addresses(FormattedAddressesBean formatted_addresses) {
            this.formatted_addresses = formatted_addresses;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
        }

        /**
         * Not checked against the size of pois.
         */
        public void setPoi_count(int poi_count) {
            this.poi_count = poi_count;
        }

        public void setPois(List<PoiBean> pois) {
            this.pois = pois;
        }

        /**
         * Two alternative text forms of the address. Either may be null, and nothing here chooses
         * between them.
         */
        public static class FormattedAddressesBean {

            private String recommend;
            private String rough;

            public String getRecommend() {
                return recommend;
            }

            public String getRough() {
                return rough;
            }

            public void setRecommend(String recommend) {
                this.recommend = recommend;
            }

            public void setRough(String rough) {
                this.rough = rough;
            }
        }

        /**
         * The address split into parts, from nation down to street number. Each part is a separate
         * nullable string, and there is no combined form.
         */
        public static class AddressComponentBean {

            private String nation;
            private String province;
            private String city;
            private String district;
            private String street;
            private String street_number;

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getNation() {
                return nation;
            }

            public String getProvince() {
                return province;
            }

            public String getStreet() {
                return street;
            }

            public String getStreet_number() {
                return street_number;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public void setNation(String nation) {
                this.nation = nation;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setStreet(String street) {
                this.street = street;
            }

            public void setStreet_number(String street_number) {
                this.street_number = street_number;
            }
        }

        /**
         * Nearby reference places, each an AreaInfoBean with its own id, title, location, distance
         * and direction text. Any entry stays null when the reply does not supply it.
         */
        public static class AddressReferenceBean {

            private AreaInfoBean famous_area;
            private AreaInfoBean business_area;
            private AreaInfoBean crossroad;
            private AreaInfoBean landmark_l2;
            private AreaInfoBean street;
            private AreaInfoBean street_number;
            private AreaInfoBean town;

            public AreaInfoBean getBusiness_area() {
                return business_area;
            }

            public AreaInfoBean getCrossroad() {
                return crossroad;
            }

            public AreaInfoBean getFamous_area() {
                return famous_area;
            }

            public AreaInfoBean getLandmark_l2() {
                return landmark_l2;
            }

            public AreaInfoBean getStreet() {
                return street;
            }

            public AreaInfoBean getStreet_number() {
                return street_number;
            }

            public AreaInfoBean getTown() {
                return town;
            }

            public void setBusiness_area(AreaInfoBean business_area) {
                this.business_area = business_area;
            }

            public void setCrossroad(AreaInfoBean crossroad) {
                this.crossroad = crossroad;
            }

            public void setFamous_area(AreaInfoBean famous_area) {
                this.famous_area = famous_area;
            }

            public void setLandmark_l2(AreaInfoBean landmark_l2) {
                this.landmark_l2 = landmark_l2;
            }

            public void setStreet(AreaInfoBean street) {
                this.street = street;
            }

            public void setStreet_number(AreaInfoBean street_number) {
                this.street_number = street_number;
            }

            public void setTown(AreaInfoBean town) {
                this.town = town;
            }
        }
    }
}
