/*
 * Groups one order as the server returns it: the order header plus two separate item lists, normal
 * garments and cards, whose entries OrderItemShowBean turns into display rows through its matching
 * constructors.
 */
package com.welrarex.clotheshelper.bean.order;

import com.welrarex.clotheshelper.bean.Bean;

import java.util.List;

public class OrderNetBean extends Bean  {
    /**
     * Nothing initializes these lists, so either may be null as well as empty.
     */
    private List<OrderNormalItemNetBean> orderItem;
    private List<OrderCardlItemNetBean> orderCardResults;
    private OrderInfoNetBean order;

    public List<OrderNormalItemNetBean> getOrderItem() {
        return orderItem;
    }

    public void setOrderItem(List<OrderNormalItemNetBean> orderItem) {
        this.orderItem = orderItem;
    }

    public List<OrderCardlItemNetBean> getOrderCardResults() {
        return orderCardResults;
    }

    public void setOrderCardResults(List<OrderCardlItemNetBean> orderCardResults) {
        this.orderCardResults = orderCardResults;
    }

    public OrderInfoNetBean getOrder() {
        return order;
    }

    public void setOrder(OrderInfoNetBean order) {
        this.order = order;
    }
}
