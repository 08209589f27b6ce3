package com.zenmeria.cloudclinic.entity;

import java.util.List;

/**
 * The body of a prescription reply: the fees (fen) and one entry per prescription with its drugs.
 */
public class RecipeInputInfo {
    public String orderId;
    public int isConfirm;
    public int treatFee;
    public int otherFee;
    public String otherItem;
    public String doctorWord;
    public List<RecipeTwoBOBean> recipeTwoBO;

    /**
     * One prescription: serviceType 1 Chinese, 2 Western; results1/results2 the diagnoses.
     */
    public static class RecipeTwoBOBean {
        public int serviceType;
        public String results1;
        public String results2;
        public String attention;
        public String drugPrice;
        public int totalDose;
        public String usageInfo;
        public List<RecipeDetailBOBean> recipeDetailBO;

        /**
         * One drug of the prescription.
         */
        public static class RecipeDetailBOBean {
            public String drugId;
            public String drug;
            public String amount;
            public String amountUnit;
            public int price;
            public String providerId;
            public String style;
            public String styleUnit;
            public String usageAmount;
            public String usageUnit;
            public String usageInfo;
            public String usageRoute;
        }
    }
}
