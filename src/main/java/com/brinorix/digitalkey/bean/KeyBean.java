/*
 * Locally stored key data as a list of per-vehicle entries. Each entry pairs a vehicle id with an
 * int key state and an EncryptContent key. Every field is mutable and starts null or zero.
 */
package com.brinorix.digitalkey.bean;

import com.brinorix.digitalkey.yf.bean.EncryptContent;

import java.util.List;

/**
 * <pre>
 *     desc   : 本地存储 key结构
 * </pre>
 */
public class KeyBean {
    /**
     * Null until setList runs, and setList keeps the reference it is given.
     */
    private List<ListDTO> list;

    /**
     * Relies on the list's own toString, so a null list prints as "list=null".
     */
    @Override
    public String toString() {
        return "KeyBean(list=" + this.getList() + ")";
    }

    public List<ListDTO> getList() {
        return this.list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }


    /**
     * One stored key entry; keyState is a plain int that this class never checks against any
     * range.
     */
    public static class ListDTO {
        private EncryptContent encryptAppletKey;
        private int keyState;
        private String vehicleId;

        @Override
        public String toString() {
            return "KeyBean.ListDTO(encryptAppletKey=" + this.getEncryptAppletKey() + ", keyState=" + this.getKeyState() + ", vehicleId=" + this.getVehicleId() + ")";
        }

        public EncryptContent getEncryptAppletKey() {
            return this.encryptAppletKey;
        }

        public int getKeyState() {
            return this.keyState;
        }

        public String getVehicleId() {
            return this.vehicleId;
        }


        public void setEncryptAppletKey(EncryptContent encryptAppletKey) {
            this.encryptAppletKey = encryptAppletKey;
        }

        public void setKeyState(int keyState) {
            this.keyState = keyState;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }
    }
}
