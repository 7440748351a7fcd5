// Stand-in for NoHttp (com.yanzhenjie.nohttp): the HTTP methods.
package com.yanzhenjie.nohttp;

public enum RequestMethod {
    GET, POST
}
