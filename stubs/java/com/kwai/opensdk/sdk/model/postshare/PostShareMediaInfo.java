// Stand-in for the closed Kuaishou (Kwai) open SDK: only the members this app calls; no network, no Kwai app.
package com.kwai.opensdk.sdk.model.postshare;

import java.util.ArrayList;

public class PostShareMediaInfo {
    public ArrayList<String> mMultiMediaAssets;
}
