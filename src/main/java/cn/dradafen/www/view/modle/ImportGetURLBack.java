/*
 * Mutable carrier for a URL request description: the address, request and post modes, body type, a
 * parameter string, an import identifier and a header map, exposed only through getters and
 * setters with no validation.
 */
package cn.dradafen.www.view.modle;

import java.util.HashMap;

public class ImportGetURLBack {
    private String requestmode;
    private String postmode;
    private String bodytype;

    /*"url": "string",
  "requestmode": "string",
  "postmode": "string",
  "bodytype": "string",
  "paramstring": "string",
  "heads": {
    "additionalProp1": "string",
    "additionalProp2": "string",
    "additionalProp3": "string"
  }
}*/
    private String url;
    private String paramstring;
    /**
     * importguid is the one field with no key in the sample JSON above; like every String field
     * here it stays null until its setter runs.
     */
    private String importguid;
    /**
     * The setter stores the caller's map reference, so later changes to that map show through
     * getHeads; it is null until set.
     */
    private HashMap<String, String> heads;

    public String getBodytype() {
        return bodytype;
    }

    public HashMap<String, String> getHeads() {
        return heads;
    }

    public String getImportguid() {
        return importguid;
    }

    public String getParamstring() {
        return paramstring;
    }

    public String getPostmode() {
        return postmode;
    }

    public String getRequestmode() {
        return requestmode;
    }

    public String getUrl() {
        return url;
    }

    public void setBodytype(String bodytype) {
        this.bodytype = bodytype;
    }

    public void setHeads(HashMap<String, String> heads) {
        this.heads = heads;
    }

    public void setImportguid(String importguid) {
        this.importguid = importguid;
    }

    public void setParamstring(String paramstring) {
        this.paramstring = paramstring;
    }

    public void setPostmode(String postmode) {
        this.postmode = postmode;
    }

    public void setRequestmode(String requestmode) {
        this.requestmode = requestmode;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
