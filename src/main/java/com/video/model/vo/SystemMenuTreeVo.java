/*
 * Menu tree node that nests child nodes of its own type; Lombok supplies accessors, a builder and
 * both constructors.
 */
package com.video.model.vo;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@ApiModel(value = "树形菜单",description = "")
public class SystemMenuTreeVo {
    @ApiModelProperty(value = "菜单ID")
    private Long id;

    @ApiModelProperty(value = "父菜单ID")
    private Long parentId;

    @ApiModelProperty(value = "菜单名称")
    private String menuName;

    /**
     * NON_NULL drops a null list from the JSON, so a leaf built without children has no children
     * key.
     */
    @ApiModelProperty(value = "子菜单")
    private List<SystemMenuTreeVo> children;
}
