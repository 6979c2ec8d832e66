/*
 * Read accessors for a poll filter request: a name filter string, repeated domain filters,
 * repeated language filters, a category, a sort field and an optional order message. Each string
 * is also available as a ByteString.
 */
package org.cyberix.polly.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PollFilterRequestOrBuilder extends
        // @@protoc_insertion_point(interface_extends:grpc.PollFilterRequest)
        MessageOrBuilder {


    String getNameFilter();

    ByteString
    getNameFilterBytes();

    List<String>
    getDomainFilterList();

    int getDomainFilterCount();

    String getDomainFilter(int index);

    ByteString
    getDomainFilterBytes(int index);

    List<LanguageProto> getLanguageFilterList();

    int getLanguageFilterCount();

    LanguageProto getLanguageFilter(int index);

    /**
     * Returns the same language entries as raw integers rather than LanguageProto constants.
     */
    List<Integer>
    getLanguageFilterValueList();

    int getLanguageFilterValue(int index);

    int getCategoryFilterValue();

    PollCategoryProto getCategoryFilter();

    int getSortFieldValue();

    SortFieldProto getSortField();

    /**
     * order is a message field, so this reports whether it is set.
     */
    boolean hasOrder();

    Bool getOrder();

    BoolOrBuilder getOrderOrBuilder();
}
