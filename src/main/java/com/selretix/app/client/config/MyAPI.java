package com.selretix.app.client.config;

/**
 * 接口文档
 */

public class MyAPI {

    //正式地址
    public static final String OFFICIAL_BASE_URL = "http://203.0.113.18:10103";

    //测试地址
    public static final String TEST_BASE_URL = "http://203.0.113.18:10103";


    //测试文件地址
    public static final String TEST_FILE_URL = "http://www.files.example";
    public static final String OFFICIAL_FILE_URL = "http://www.files.example";

    // the system property selretix.server (e.g. http://127.0.0.1:10103) points both at another server
    public static String getBaseUrl() {
        return System.getProperty("selretix.server", "http://www.service.example:10103");
    }

    //文件地址
    public static String getFileUrl() {
        return System.getProperty("selretix.server", OFFICIAL_FILE_URL);
    }


}
