/*
 * Gson-style bean of the user/islogin answer, with field names that are the JSON keys, snake case
 * included. The user's profile sits in my_data, and the province found for the user sits in
 * ip_address.
 */
package com.dordanor.jqtmtv.Model;

/**
 * The logged-in user (user/islogin); stored as JSON by HttpUtil and read back by PreferenceUtils.
 */
public class PersonDataNewBean {
    private int state;
    /**
     * Named my_data because that is the JSON key; renaming the field would leave it null after
     * parsing.
     */
    private MyDataBean my_data;
    private IpAddressBean ip_address;

    public int getState() {
        return state;
    }

    public MyDataBean getMy_data() {
        return my_data;
    }

    public IpAddressBean getIp_address() {
        return ip_address;
    }

    public static class MyDataBean {
        private String uname;
        private String sex;
        private String birthday;
        private String company;
        private String typename;
        private String address;
        /**
         * The spelling telphone is the JSON key and must stay as it is.
         */
        private String telphone;

        public String getUname() {
            return uname;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCompany() {
            return company;
        }

        public String getTypename() {
            return typename;
        }

        public String getAddress() {
            return address;
        }

        public String getTelphone() {
            return telphone;
        }
    }

    public static class IpAddressBean {
        /**
         * The province object inside ip_address, with its id and name.
         */
        private ProvinceBean province;

        public ProvinceBean getProvince() {
            return province;
        }

        public static class ProvinceBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
