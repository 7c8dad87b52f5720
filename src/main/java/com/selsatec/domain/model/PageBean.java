package com.selsatec.domain.model;

import java.util.List;

/**
 * One page of a paged list: the current page (1-based), the page count, the page size, the
 * number of items over all pages and the items of this page.
 */
public class PageBean<T> {

    private int number;
    private int pages;
    private int size;
    private int total;
    private List<T> list;

    public int getNumber() {
        return number;
    }

    public int getPages() {
        return pages;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public List<T> getList() {
        return list;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
