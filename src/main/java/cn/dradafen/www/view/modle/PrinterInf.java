/*
 * Plain holder for a printer's network details: a MAC address as text plus byte arrays for MAC,
 * IP, mask and further settings. Setters keep the array passed in and getters return that same
 * reference, so changing an array after set or get changes the stored state too.
 */
package cn.dradafen.www.view.modle;

import java.util.Arrays;

public class PrinterInf {
    private String macStr;

    private byte[] macByte;
    private byte[] ipByte;
    private byte[] ymByte;
    private byte[] maskByte;
    private byte[] DHCPByet;
    /**
     * Each array goes through Arrays.toString, which prints its elements such as "[1, 2]" and
     * prints "null" for an unset array, instead of an identity hash. Java bytes are signed, so a
     * stored byte written as 200 prints as -56.
     */
    @Override
    public String toString() {
        return "PrinterInf{" +
                "macStr='" + macStr + '\'' +
                ", macByte=" + Arrays.toString(macByte) +
                ", ipByte=" + Arrays.toString(ipByte) +
                ", ymByte=" + Arrays.toString(ymByte) +
                ", maskByte=" + Arrays.toString(maskByte) +
                ", DHCPByet=" + Arrays.toString(DHCPByet) +
                '}';
    }
    public byte[] getDHCPByet() {
        return DHCPByet;
    }

    public byte[] getIpByte() {
        return ipByte;
    }

    public byte[] getMacByte() {
        return macByte;
    }

    public String getMacStr() {
        return macStr;
    }

    public byte[] getMaskByte() {
        return maskByte;
    }

    public byte[] getYmByte() {
        return ymByte;
    }

    public void setDHCPByet(byte[] DHCPByet) {
        this.DHCPByet = DHCPByet;
    }

    public void setIpByte(byte[] ipByte) {
        this.ipByte = ipByte;
    }

    public void setMacByte(byte[] macByte) {
        this.macByte = macByte;
    }

    public void setMacStr(String macStr) {
        this.macStr = macStr;
    }

    public void setMaskByte(byte[] maskByte) {
        this.maskByte = maskByte;
    }

    public void setYmByte(byte[] ymByte) {
        this.ymByte = ymByte;
    }
}
