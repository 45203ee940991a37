package cn.sydalia.flyy.android.mvp.model.bean;

/**
 * Parsed from the web page's JSON; the scheme URL may be null or empty.
 */
public class SchemaBean {

    private String schemaUrl;

    /**
     * The value is returned as parsed, so callers must handle both null and empty.
     */
    public String getSchemaUrl() {
        return schemaUrl;
    }
}
