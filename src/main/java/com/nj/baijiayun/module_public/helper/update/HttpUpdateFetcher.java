/*
 * Performs the update-check request for the update library and returns the raw response body.
 * check opens a GET or POST connection according to the entity's method. It throws HttpException
 * on any status outside 200–299; otherwise it reads the body line by line and disconnects
 * afterwards. GET requests carry the query string plus authorization, device and signature
 * headers. POST requests send the same key=value encoding as a UTF-8 body without those headers.
 */
package com.nj.baijiayun.module_public.helper.update;

import com.nj.baijiayun.basic.utils.AppUtils;
import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.module_public.util.CommonUtils2;
import com.nj.baijiayun.module_public.util.UserManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.lzh.framework.updatepluginlib.business.DefaultUpdateWorker;
import org.lzh.framework.updatepluginlib.business.HttpException;
import org.lzh.framework.updatepluginlib.model.CheckEntity;
import org.lzh.framework.updatepluginlib.model.HttpMethod;

public class HttpUpdateFetcher extends DefaultUpdateWorker {

    private HttpURLConnection openGetConnection(CheckEntity checkEntity) throws IOException {
        StringBuilder urlBuilder = new StringBuilder(checkEntity.getUrl());
        Map<String, String> params = checkEntity.getParams();
        // "?" is added only when parameters exist; for example, {a=1, b=2} gives url?a=1&b=2, in
        // the map's iteration order.
        if (params.size() > 0) {
            // 有查询参数
            urlBuilder.append("?");
            urlBuilder.append(buildQuery(params));
        }
        String url = urlBuilder.toString();
        // The signature is built over an empty sorted map, so it does not depend on the query
        // parameters.
        String appSign = CommonUtils2.buildSignString(new TreeMap<>());
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setDoInput(true);
        conn.setUseCaches(false);
        conn.setConnectTimeout(10 * 1000);
        conn.setRequestMethod("GET");
        conn.setRequestProperty("Authorization", "Bearer " + UserManager.getInstance().getToken());
        conn.setRequestProperty("DeviceType", "ANDROID");
        conn.setRequestProperty("DeviceID", SpUtils.getString(AppUtils.getApp(), "sp_imei", "imei", "default"));
        conn.setRequestProperty("xdSign", appSign);
        conn.connect();
        return conn;
    }

    private HttpURLConnection openConnection2(CheckEntity checkEntity) throws IOException {
        if (checkEntity.getMethod().equals(HttpMethod.GET)) {
            return openGetConnection(checkEntity);
        } else {
            return openPostConnection(checkEntity);
        }
    }

    /**
     * Joins entries as key=value pairs separated by "&" in the map's iteration order; returns ""
     * for a null or empty map.
     */
    private String buildQuery(Map<String, String> params) {
        if (params == null || params.size() == 0) return "";
        StringBuilder sb = new StringBuilder();
        Set<String> keys = params.keySet();
        for (String key : keys) {
            sb.append(key);
            sb.append("=");
            sb.append(params.get(key));
            sb.append("&");
        }
        // Removes the trailing "&" left by the loop; the builder can't be empty here because empty
        // maps returned earlier.
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    private HttpURLConnection openPostConnection(CheckEntity checkEntity) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(checkEntity.getUrl()).openConnection();
        conn.setDoOutput(true);
        conn.setConnectTimeout(10 * 1000);
        conn.setRequestMethod("POST");
        String query = buildQuery(checkEntity.getParams());
        OutputStream os = conn.getOutputStream();
        // Opening the output stream connects implicitly, so no connect() call is needed; the
        // response is read later in check.
        os.write(query.getBytes("utf-8"));
        return conn;

    }

    @Override
    protected String check(CheckEntity entity) throws Exception {
        HttpURLConnection conn = openConnection2(entity);
        int code = conn.getResponseCode();
        // For example, a 304 or 404 disconnects first, then throws HttpException carrying the code
        // and the message.
        if (code < 200 || code >= 300) {
            conn.disconnect();
            throw new HttpException(code, conn.getResponseMessage());
        }
        StringBuilder response = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(conn.getInputStream(), "utf-8"))) {
            String line;
            // readLine strips line breaks, so a multi-line body comes back joined into one string.
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }
        } finally {
            // Disconnects even when reading throws.
            conn.disconnect();
        }
        return response.toString();
    }
}
