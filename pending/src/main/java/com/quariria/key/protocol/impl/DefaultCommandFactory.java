/*
 * A SecurityService that does no real security processing: it reports itself unsupported, finishes
 * initialization at once, and answers every wrap request with a successful OperationResult whose
 * data is the payload, a fixed array or a length-prefixed copy. The parse, unwrap, verify, decode
 * and encode methods do nothing and return null, so only the wrap methods produce results.
 */
package com.quariria.key.protocol.impl;

import android.content.Context;

import com.quariria.key.base.entity.KeyEntity;
import com.quariria.key.callback2.ProgressListener;
import com.quariria.key.protocol.secure.CertRequest;
import com.quariria.key.protocol.secure.OperationResult;
import com.quariria.key.protocol.secure.SecurityService;
import com.quariria.key.protocol.secure.TaInfo;
import com.quariria.key.protocol.model.CertInfo;

public final class DefaultCommandFactory extends SecurityService {

    @Override
    public void initialize(Context context, ProgressListener progressListener) {
        // Reports completion at once without doing any work, so a caller waiting on the listener
        // continues immediately.
        progressListener.onComplete();
    }

    @Override
    public boolean isSupported(Context context) {
        return false;
    }

    @Override
    public TaInfo newResult() {
        return new TaInfo();
    }

    @Override
    public OperationResult wrapZeroPayload(byte[] payload) {
        // Ignores payload and always returns success holding a single zero byte.
        OperationResult result = new OperationResult();
        result.setSuccess(true);
        result.setData(new byte[1]);
        return result;
    }

    @Override
    public OperationResult wrapPayload(byte[] rawData, byte[] payload) {
        // Returns the caller's payload array itself, null included, marked as success; wrapRaw
        // behaves the same way.
        OperationResult result = new OperationResult();
        result.setSuccess(true);
        result.setData(payload);
        return result;
    }

    @Override
    public OperationResult wrapEmpty(byte[] payload) {
        OperationResult result = new OperationResult();
        result.setSuccess(true);
        result.setData(new byte[0]);
        return result;
    }

    @Override
    public OperationResult wrapRaw(byte[] rawData, byte[] payload) {
        OperationResult result = new OperationResult();
        result.setSuccess(true);
        result.setData(payload);
        return result;
    }

    @Override
    public OperationResult wrapWithLengthHeader(byte[] rawData, byte[] payload) {
        OperationResult result = new OperationResult();
        result.setSuccess(true);

        byte[] data = payload != null ? payload : new byte[0];
        int len = data.length;

        // The layout is [0, length, payload...]: a 3-byte payload {a, b, c} gives {0, 3, a, b, c},
        // and null gives {0, 0}. The length is cast to a byte, so a 300-byte payload gets the
        // header byte 44.
        byte[] out = new byte[len + 2];
        byte[] lenByte = new byte[] { (byte) len };
        byte[] zeroByte = new byte[] { 0 };

        System.arraycopy(zeroByte, 0, out, 0, 1);
        System.arraycopy(lenByte, 0, out, 1, 1);
        System.arraycopy(data, 0, out, 2, len);

        result.setData(out);
        return result;
    }

    @Override
    public OperationResult parseWithStatus(byte[] data, int statusCode) {
        // This and every method below return null rather than a failed OperationResult, so callers
        // must check for null.
        return null;
    }

    @Override
    public OperationResult unwrapBytes(byte[] data) {
        return null;
    }

    @Override
    public OperationResult unwrapWithKey(byte[] data, KeyEntity keyEntity) {
        return null;
    }

    @Override
    public OperationResult unwrapSimple(byte[] data) {
        return null;
    }

    @Override
    public OperationResult unwrapWithParams(byte[] data, CertRequest request) {
        return null;
    }

    @Override
    public OperationResult verifyPacket(byte[] data) {
        return null;
    }

    @Override
    public OperationResult verifyWithChallenge(byte[] data, byte[] challenge) {
        return null;
    }

    @Override
    public OperationResult unwrapWithSession(byte[] data, int statusCode, CertInfo certInfo) {
        return null;
    }

    @Override
    public OperationResult decodeBytes(byte[] data, byte[] key) {
        return null;
    }

    @Override
    public OperationResult encodeSecure(byte[] data, byte[] key) {
        return null;
    }

    @Override
    public OperationResult encodeChecksum(byte[] data, byte[] key) {
        return null;
    }

    @Override
    public OperationResult encodeTagged(byte[] data, byte[] key) {
        return null;
    }
}
