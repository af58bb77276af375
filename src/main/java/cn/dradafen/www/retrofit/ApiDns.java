/*
 * Resolves a host with the system resolver and reorders the result so every IPv4 address comes
 * before every IPv6 address, which is the order OkHttp tries them in.
 */
package cn.dradafen.www.retrofit;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

/**
 * 自定义Dns，优先返回IPv4地址
 */
class ApiDns implements Dns {

    @Override
    public List<InetAddress> lookup(String host) throws UnknownHostException {
        if (host == null) throw new UnknownHostException("hostname == null");
        try {
            List<InetAddress> results = new ArrayList<>();

            for (InetAddress address : InetAddress.getAllByName(host)) {
                if (address instanceof Inet4Address) {
                    // Inserting at index 0 reverses the IPv4 order, so resolver output [v6a, v4a,
                    // v4b] becomes [v4b, v4a, v6a].
                    results.add(0, address);
                } else {
                    results.add(address);
                }
            }
            return results;
        } catch (NullPointerException e) {
            UnknownHostException unknownHostException =
                    new UnknownHostException("Broken system behaviour");
            unknownHostException.initCause(e);
            throw unknownHostException;
        }

    }
}
