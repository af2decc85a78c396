package com.galnolio.guard;

import com.bangcle.everisk.core.PrivacyPolic;
import com.fort.andJni.JniLib1713263836;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class PrivacyPolicyRegistry {

    /**
     * Maps each policy to the API names it covers; a policy without an entry adds nothing to
     * collectedApis.
     */
    public static HashMap<PrivacyPolic, List> POLICY_MAP = new HashMap<PrivacyPolic, List>() {
        {
            put(PrivacyPolic.LOCATION, new ArrayList<String>() {
                {
                    add("getProvider");
                    add("addTestProvider");
                    add("setTestProviderEnabled");
                    add("setTestProviderStatus");
                    add("getLastKnownLocation");
                    add("getLongitude");
                    add("getLatitude");
                }
            });

            put(PrivacyPolic.INSTALLED_PACKAGES, new ArrayList<String>() {
                {
                    add("getInstalledPackages");
                    add("getInstalledApplications");
                    add("getPackageListByShell");
                }
            });
        }
    };

    public static class InstanceHolder {
        public static PrivacyPolicyRegistry INSTANCE = new PrivacyPolicyRegistry();
    }

    public static PrivacyPolicyRegistry getInstance() {
        return (PrivacyPolicyRegistry) JniLib1713263836.cL(55);
    }

    /**
     * Raw list that grows across calls; adding the same policy twice appends its names twice.
     */
    public List collectedApis = new ArrayList();
    public boolean loaded;

    /**
     * 将各隐私策略对应的 API 名称加入收集列表
     */
    public void addPolicies(List<PrivacyPolic> policies) {
        // A null list throws NullPointerException; a null element simply finds no map entry.
        Iterator<PrivacyPolic> iterator = policies.iterator();
        while (iterator.hasNext()) {
            List apis = POLICY_MAP.get(iterator.next());
            if (apis != null) {
                collectedApis.addAll(apis);
            }
        }
    }
}
