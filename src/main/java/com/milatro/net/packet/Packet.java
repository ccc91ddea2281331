/*
 * Holds one message: a numeric service code, a raw byte payload with its length, and a JSON view
 * of that payload. Received bytes go in through setData and are turned into JSON by parseData.
 * Outgoing packets fill the JSON directly through put or putValue. Every getter reads only the
 * JSON, so parseData must run on received bytes before any value can be read. JSON errors are
 * printed and swallowed, except in the getters that declare JSONException.
 */
package com.milatro.net.packet;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public final class Packet {
    // Packet marker bytes.
    public static final byte[] MARKER = "BC".getBytes();

    /**
     * Set by setData; parseData checks this value, not data.length, to decide whether there is
     * anything to parse.
     */
    public short dataLength = 0;
    public short service = 0;
    public byte[] data = new byte[0];

    public JSONObject json = null;

    public int flags = 0;

    public Packet() {
    }

    public Packet(RequestType requestType) {
        this.service = requestType.code;
    }

    public Packet(short serviceCode) {
        this.service = serviceCode;
    }

    public final void setData(byte[] data) {
        this.data = data;
        // The cast wraps lengths above 32767, so a 40000-byte payload gives -25536 and parseData
        // then skips it.
        this.dataLength = (short) data.length;
    }

    public final void parseData() {
        if (this.dataLength > 0) {
            try {
                // Decodes the payload as UTF-8; the fallback branch below decodes with the
                // platform default charset instead.
                this.json = new JSONObject(new String(this.data, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                try {
                    this.json = new JSONObject(new String(this.data));
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                e.printStackTrace();
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
    }

    public final void putValue(String key, Object value) {
        // Created on first use so a packet built without parseData can still collect values to
        // send.
        if (this.json == null) {
            this.json = new JSONObject();
        }
        try {
            this.json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void put(String key, Object value) {
        putValue(key, value);
    }

    public final Integer getInt(String key) throws JSONException {
        // Gives null only when there is no JSON at all; a missing or non-integer key still throws
        // from getInt.
        return this.json != null ? json.getInt(key) : null;
    }

    public final String getString(String key) throws JSONException {
        return this.json != null ? json.getString(key) : null;
    }

    public final String getStringOrDefault(String key, String defaultValue) {
        // With no JSON this returns null, not defaultValue; the default applies only to a missing
        // key in existing JSON.
        return this.json != null ? this.json.optString(key, defaultValue) : null;
    }

    public final Integer getIntOrDefault(String key, Integer defaultValue) {
        return this.json != null ? this.json.optInt(key, defaultValue) : null;
    }

    public final boolean getBoolean(String key) throws JSONException {
        // With no JSON this yields false, so it cannot be told apart from a stored false.
        return this.json != null ? this.json.getBoolean(key) : false;
    }

    public final Object getValue(String key) {
        try {
            return this.json.get(key);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final String toString() {
        String dataText;
        StringBuilder stringBuilder = new StringBuilder();
        // Unparsed packets show their raw bytes decoded with the platform default charset.
        if (this.json == null) {
            dataText = new String(this.data);
        } else {
            dataText = this.json.toString();
        }
        // A code that fromCode does not resolve is printed as its number, tagged as unknown.
        if (RequestType.fromCode(this.service) != null) {
            stringBuilder.append("Service=");
            stringBuilder.append(RequestType.fromCode(this.service));
            stringBuilder.append(" | DATA=");
        } else {
            stringBuilder.append("Service=");
            stringBuilder.append(this.service);
            stringBuilder.append(" (UNKNOW_PACKET) | DATA=");
        }
        stringBuilder.append(dataText);
        return stringBuilder.toString();
    }
}
