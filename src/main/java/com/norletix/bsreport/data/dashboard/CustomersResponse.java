/*
 * Holds a current and a previous customer identifier and name together with two customer counts,
 * with plain accessors and no rules linking the pairs.
 */
package com.norletix.bsreport.data.dashboard;

public class CustomersResponse {
    /**
     * The previous_ fields are independent of the current ones; setting one pair never changes the
     * other.
     */
    private String customer_id,customer_name,previous_customer_id,previous_customer_name;
    /**
     * Primitive ints default to 0, so an unset count cannot be told apart from a real zero. Any
     * change between the two counts must be worked out by the caller; for example, 12 against 9
     * gives 3.
     */
    private int count_customers,count_customers_previous;
    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getPrevious_customer_id() {
        return previous_customer_id;
    }

    public void setPrevious_customer_id(String previous_customer_id) {
        this.previous_customer_id = previous_customer_id;
    }

    public String getPrevious_customer_name() {
        return previous_customer_name;
    }

    public void setPrevious_customer_name(String previous_customer_name) {
        this.previous_customer_name = previous_customer_name;
    }

    public int getCount_customers() {
        return count_customers;
    }

    public void setCount_customers(int count_customers) {
        this.count_customers = count_customers;
    }

    public int getCount_customers_previous() {
        return count_customers_previous;
    }

    public void setCount_customers_previous(int count_customers_previous) {
        this.count_customers_previous = count_customers_previous;
    }
}
