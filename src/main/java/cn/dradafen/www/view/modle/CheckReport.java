/*
 * Serializable report built as a three-level tree plus a totals block: the top object holds
 * DetailsBean rows and one SummaryBean, each DetailsBean holds ColorsizesBean rows, and each of
 * those holds OrderBean rows. Several field names repeat across levels, but each level keeps its
 * own copy and nothing here sums or syncs them. All nested types are static and Serializable, so
 * serializing the top object writes the whole tree.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckReport implements Serializable {
    /**
     * Stays null until setDetails; the list is kept by reference, so later changes the caller
     * makes to it show through getDetails.
     */
    private ArrayList<DetailsBean> details;
    /**
     * Totals are held apart from the rows; nothing in this class derives them from details, so
     * they are whatever the caller sets.
     */
    private SummaryBean summary;

    public ArrayList<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<DetailsBean> details) {
        this.details = details;
    }

    public SummaryBean getSummary() {
        return summary;
    }

    public void setSummary(SummaryBean summary) {
        this.summary = summary;
    }

    /**
     * Static nested, so a DetailsBean carries no hidden reference to a CheckReport and can be
     * serialized on its own.
     */
    public static class DetailsBean implements Serializable {
        private ArrayList<ColorsizesBean> colorsizes;
        /**
         * flag is public with no getter or setter and is false until set; being non-transient, it
         * is still written when the object is serialized.
         */
        public boolean flag;
        private String itemno;
        private String pname;
        /**
         * breakqty is a long here, while ColorsizesBean and OrderBean keep breakqty as a String,
         * so moving a value between levels needs a parse or a format step.
         */
        private long breakqty;
        /**
         * breakamount is a long at every level of this tree; values are stored as given, with no
         * rounding or sign check.
         */
        private long breakamount;
        private String colorname;
        private String sizename;
        private String originstore;
        private int quantity;
        private String pguid;

        public ArrayList<ColorsizesBean> getColorsizes() {
            return colorsizes;
        }

        public void setColorsizes(ArrayList<ColorsizesBean> colorsizes) {
            this.colorsizes = colorsizes;
        }

        public String getItemno() {
            return itemno;
        }

        public void setItemno(String itemno) {
            this.itemno = itemno;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public long getBreakqty() {
            return breakqty;
        }

        public void setBreakqty(long breakqty) {
            this.breakqty = breakqty;
        }

        public long getBreakamount() {
            return breakamount;
        }

        public void setBreakamount(long breakamount) {
            this.breakamount = breakamount;
        }

        public String getColorname() {
            return colorname;
        }

        public void setColorname(String colorname) {
            this.colorname = colorname;
        }

        public String getSizename() {
            return sizename;
        }

        public void setSizename(String sizename) {
            this.sizename = sizename;
        }

        public String getOriginstore() {
            return originstore;
        }

        public void setOriginstore(String originstore) {
            this.originstore = originstore;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getPguid() {
            return pguid;
        }

        public void setPguid(String pguid) {
            this.pguid = pguid;
        }

        public static class ColorsizesBean implements Serializable {
            private String colorname;
            private String sizename;
            private String originstore;
            private int quantity;
            private String breakqty;
            private long breakamount;
            /**
             * Declared as List rather than ArrayList, so writing the report succeeds only if the
             * list object set here is itself serializable; otherwise Java serialization throws
             * NotSerializableException.
             */
            private List<OrderBean> orders;

            public String getColorname() {
                return colorname;
            }

            public void setColorname(String colorname) {
                this.colorname = colorname;
            }

            public String getSizename() {
                return sizename;
            }

            public void setSizename(String sizename) {
                this.sizename = sizename;
            }

            public String getOriginstore() {
                return originstore;
            }

            public void setOriginstore(String originstore) {
                this.originstore = originstore;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public String getBreakqty() {
                return breakqty;
            }

            public void setBreakqty(String breakqty) {
                this.breakqty = breakqty;
            }

            public long getBreakamount() {
                return breakamount;
            }

            public void setBreakamount(long breakamount) {
                this.breakamount = breakamount;
            }

            public List<OrderBean> getOrders() {
                return orders;
            }

            public void setOrders(List<OrderBean> orders) {
                this.orders = orders;
            }

            /**
             * Deepest level of the tree: one row per orderno, carrying its own originstore,
             * quantity, a String breakqty and a long breakamount.
             */
            public static class OrderBean implements Serializable {
                private String orderno;
                private String originstore;
                private int quantity;
                private String breakqty;
                private long breakamount;

                public String getOrderno() {
                    return orderno;
                }

                public void setOrderno(String orderno) {
                    this.orderno = orderno;
                }

                public String getOriginstore() {
                    return originstore;
                }

                public void setOriginstore(String originstore) {
                    this.originstore = originstore;
                }

                public int getQuantity() {
                    return quantity;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public String getBreakqty() {
                    return breakqty;
                }

                public void setBreakqty(String breakqty) {
                    this.breakqty = breakqty;
                }

                public long getBreakamount() {
                    return breakamount;
                }

                public void setBreakamount(long breakamount) {
                    this.breakamount = breakamount;
                }
            }
        }
    }

    /**
     * Totals block whose three numbers are 0 until set.
     */
    public static class SummaryBean implements Serializable {
        /**
         * totalamount is a long while totalcount and totalquantity are ints, so only the amount
         * can hold values beyond 2147483647.
         */
        private long totalamount;
        private int totalcount;
        private int totalquantity;

        public long getTotalamount() {
            return totalamount;
        }

        public void setTotalamount(long totalamount) {
            this.totalamount = totalamount;
        }

        public int getTotalcount() {
            return totalcount;
        }

        public void setTotalcount(int totalcount) {
            this.totalcount = totalcount;
        }

        public int getTotalquantity() {
            return totalquantity;
        }

        public void setTotalquantity(int totalquantity) {
            this.totalquantity = totalquantity;
        }
    }
}
