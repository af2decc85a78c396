/*
 * Keeps one token bean per logged-in account in CacheUtils as JSON, under GET_TOKEN_KEY plus the
 * account uid. A separate in-memory bean has its own getter and setter, which never read or write
 * the cache.
 */
package com.belnoria.belnoria.base.utils;

import android.text.TextUtils;

import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.bean.token.CreateTokenBean;
import com.tencent.cloud.iov.util.GsonHelper;

public class TokenUtil {

    /**
     * volatile is needed for the double-checked locking in getInstance, so no thread sees a partly
     * built instance.
     */
    private static volatile TokenUtil sInstance;
    private CreateTokenBean createTokenBean;
    public static final String GET_TOKEN_KEY = "cache_get_token_key_";

    public static TokenUtil getInstance() {
        if (sInstance == null) {
            synchronized (TokenUtil.class) {
                if (sInstance == null) {
                    sInstance = new TokenUtil();
                }
            }
        }
        return sInstance;
    }

    private TokenUtil() {

    }

    /**
     * 设置缓存
     */
    public void setTokenCache(CreateTokenBean carTokenBean) {
        if (!LoginManager.getInstance().isLogin()) {
            return;
        }
        // Writes are skipped when the user is logged out. For uid 42 the key is
        // cache_get_token_key_42, and the old entry is removed before the new JSON is put.
        CacheUtils.getInstance().removeFromCache(GET_TOKEN_KEY + AccountInfoUtils.getAccountUid());
        CacheUtils.getInstance().put(GET_TOKEN_KEY + AccountInfoUtils.getAccountUid(), GsonHelper.jsonString(carTokenBean));
    }

    /**
     * 获取 token
     *
     * @return
     */
    public CreateTokenBean getTokenForCache() {
        // An empty CreateTokenBean, not null, is returned when the user is logged out, when the
        // uid is empty, or when nothing is cached.
        if (!LoginManager.getInstance().isLogin() || TextUtils.isEmpty(AccountInfoUtils.getAccountUid())) {
            return new CreateTokenBean();
        } else {
            String tokenStr = CacheUtils.getInstance().getStringCache(GET_TOKEN_KEY + AccountInfoUtils.getAccountUid());
            if (!TextUtils.isEmpty(tokenStr)) {
                return GsonHelper.jsonToBean(tokenStr, CreateTokenBean.class);
            }
        }
        return new CreateTokenBean();
    }


    public CreateTokenBean getCreateTokenBean() {
        return createTokenBean;
    }

    public void setCreateTokenBean(CreateTokenBean createTokenBean) {
        this.createTokenBean = createTokenBean;
    }
}
