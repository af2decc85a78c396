/*
 * Shared string keys, each equal to its own name, plus one action string; both sides of a hand-off
 * must use the same constant for the lookup to match.
 */
package cn.com.welsavo.aifengxing.constant;

public class IntentConstant {
    public static final String TYPE = "TYPE";
    public static final String VALUE = "VALUE";
    public static final String ID = "ID";
    public static final String TEXT = "TEXT";
    public static final String URL = "URL";
    public static final String TITLE = "TITLE";
    public static final String BEAN = "BEAN";
    public static final String LIST = "LIST";

    /**
     * Its value equals the package name these classes sit under.
     */
    public static final String ACTION_JUMP = "cn.com.welsavo.aifengxing";
}
