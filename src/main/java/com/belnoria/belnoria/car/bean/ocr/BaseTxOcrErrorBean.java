/*
 * Carries an error as an Error object holding Code and Message strings; the result beans in this
 * package extend this class, so each result object can also carry an error instead of its own
 * fields.
 */
package com.belnoria.belnoria.car.bean.ocr;

import java.io.Serializable;

public class BaseTxOcrErrorBean  implements Serializable {

    private ErrorBean Error;

    public ErrorBean getError() {
        return Error;
    }

    public void setError(ErrorBean Error) {
        this.Error = Error;
    }

    public static class ErrorBean {

        private String Code;
        private String Message;

        public String getCode() {
            return Code;
        }

        public String getMessage() {
            return Message;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }
    }
}
