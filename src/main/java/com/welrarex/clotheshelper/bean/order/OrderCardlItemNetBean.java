/*
 * Pairs the detail of one ordered card with its card type; OrderItemShowBean reads id, price and
 * quantity from the detail, builds nothing if the detail is null, and hands this whole bean to
 * CardGoodShowBean.
 */
package com.welrarex.clotheshelper.bean.order;

import com.welrarex.clotheshelper.bean.Bean;
import com.welrarex.clotheshelper.bean.good.CardGoodNetBean;

public class OrderCardlItemNetBean extends Bean  {
    private CardlItemInfoNetBean orderCardDetail;
    private CardGoodNetBean cardType;

    public CardlItemInfoNetBean getOrderCardDetail() {
        return orderCardDetail;
    }

    public void setOrderCardDetail(CardlItemInfoNetBean orderCardDetail) {
        this.orderCardDetail = orderCardDetail;
    }

    public CardGoodNetBean getCardType() {
        return cardType;
    }

    public void setCardType(CardGoodNetBean cardType) {
        this.cardType = cardType;
    }
}
