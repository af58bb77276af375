/*
 * Lombok @Data generates getters, setters, equals, hashCode and toString for a customer detail
 * list and a nested summary holding a count and a balance.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;

import lombok.Data;

/**
 * 客户数据类
 *
 */
@Data
public class CustomerListSource {

    private ArrayList<Customer> details;
    private Summary summary;

    @Data
    public static class Summary{

        private int totalcount;
        private long balanceamount;
    }
}
