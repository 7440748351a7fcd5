// Stand-in for NoHttp (com.yanzhenjie.nohttp): the response headers of a download.
package com.yanzhenjie.nohttp;

import java.util.LinkedHashMap;
import java.util.List;

public class Headers extends LinkedHashMap<String, List<String>> {
}
