// Stand-in for the closed Tencent XG push SDK (not served): a shown notification (none is shown here).
package com.tencent.android.tpush;

public class XGPushShowedResult {
}
