/*
 * Groups a list of Shipper entries, a list of TracesBean entries and an int type, each exposed
 * through a getter and setter. Each TracesBean holds a station, a time and a remark as strings.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class ExpressCodeSearch {
    private List<Shipper> shippers;

    public List<Shipper> getShippers() {
        return shippers;
    }

    public void setShippers(List<Shipper> shippers) {
        this.shippers = shippers;
    }

    private List<TracesBean> traces;
    private int type;


    public List<TracesBean> getTraces() {
        return traces;
    }

    public void setTraces(List<TracesBean> traces) {
        this.traces = traces;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {

        this.type = type;
    }


    public static class TracesBean {

        /**
         * These field names start with capitals, and the setters assign them without this. because
         * the lowercase parameters do not shadow them. Renaming a parameter to match its field
         * would turn that assignment into a self-assignment.
         */
        private String AcceptStation;
        private String AcceptTime;
        private String Remark;

        /**
         * Only the station and time appear in this text; Remark is not printed.
         */
        @Override
        public String toString() {
            return "TracesBean{" +
                    "AcceptStation='" + AcceptStation + '\'' +
                    ", AcceptTime='" + AcceptTime + '\'' +
                    '}';
        }

        public String getAcceptStation() {
            return AcceptStation;
        }

        public String getAcceptTime() {
            return AcceptTime;
        }

        public String getRemark() {
            return Remark;
        }

        public void setAcceptStation(String acceptStation) {
            AcceptStation = acceptStation;
        }

        public void setAcceptTime(String acceptTime) {
            AcceptTime = acceptTime;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }
    }

    public static class Shipper {

    }
}
