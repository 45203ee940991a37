/*
 * Serializable version record with public fields and no accessors. Every field starts at 0 or an
 * empty string, so a freshly built instance holds no null strings.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;

public class NObj_Version implements Serializable {
    private static final long serialVersionUID = 1;

    public int id = 0;

    public int vCode = 0;

    public String vInfo = "";

    public String vDesc = "";

    public int isEnabled = 0;

    public String pathUrl = "";

    public String pathDomain = "";

    public String checkCode = "";
}
