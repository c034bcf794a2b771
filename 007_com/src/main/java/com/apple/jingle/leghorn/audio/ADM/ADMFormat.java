/*
 * Models an ADM format element with an id, a name, an optional type label and an optional type
 * definition string, which the constructor maps to a TypeDefinition value. validate first runs the
 * base id and name checks and stops if they fail. It then reports alerts on the context for a
 * missing or unrecognised definition, and for a label that is missing, not in the allowed set, not
 * matching characters 3 to 6 of the id, or not paired with its definition. Only the label problems
 * make the result false.
 */
package com.apple.jingle.leghorn.audio.ADM;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ADMFormat extends ADMNamedObject {
	public enum TypeDefinition {
		Invalid,
		Missing,
		DirectSpeakers,
		Matrix,
		Objects,
		HOA,
		Binaural
	}
	
	private Optional<String> _label = Optional.empty();
	/**
	 * Stays Invalid when no definition is given; _definitionStr tells that case apart from an
	 * unrecognised string.
	 */
	private TypeDefinition _definition = TypeDefinition.Invalid;
	private Optional<String> _definitionStr = Optional.empty();
	/**
	 * Shared by all instances and filled once by the static block below.
	 */
	private static Set<String> _validLabels = new HashSet<String>();
	
	static
	{
		// Load up the valid type labels
		_validLabels.add("0001");
		_validLabels.add("0002");
		_validLabels.add("0003");
		_validLabels.add("0004");
		_validLabels.add("0005");
	}
	
	public ADMFormat(@Nonnull String id, @Nonnull String name, @Nullable String label, @Nullable String definition)
	{
		super(id, name);
		
		if (null != label)
		{
			_label = Optional.of(label);
		}
		
		if (null != definition)
		{
			_definitionStr = Optional.of(definition);
			
			// Matching is exact and case-sensitive, so "objects" maps to Invalid.
			_definition = stringToTypeDefinition(definition);
		}
	}
	
	private TypeDefinition stringToTypeDefinition(@Nullable String type)
	{
		if (null == type)
		{
			return TypeDefinition.Invalid;
		}
		
		if ("DirectSpeakers".equals(type))
		{
			return TypeDefinition.DirectSpeakers;
		}
		else if ("Matrix".equals(type))
		{
			return TypeDefinition.Matrix;
		}
		else if ("Objects".equals(type))
		{
			return TypeDefinition.Objects;
		}
		else if ("HOA".equals(type))
		{
			return TypeDefinition.HOA;
		}
		else if ("Binaural".equals(type))
		{
			return TypeDefinition.Binaural;
		}
		
		return TypeDefinition.Invalid;	
	}
	
	/**
	 * Uses no instance state, so the answer depends only on the argument.
	 */
	public boolean isLegalTypeDefinition(@Nonnull String type)
	{
		return stringToTypeDefinition(type) != TypeDefinition.Invalid;
	}
	
	public TypeDefinition typeDefinition()
	{
		return _definition;
	}
	
	public Optional<String> label()
	{
		return _label;
	}
	
	@Override
	public boolean validate(@Nonnull LeghornValidationContext ctx) {
		// Validate names
		if (!super.validate(ctx))
		{
			// Returning here keeps the format checks from running on an object without an id or
			// name.
			return false;
		}
		
		boolean retVal = true;
		
		String id = id();
		if (_definitionStr.isPresent())
		{
			// This alert and the missing-definition alert leave retVal true.
			if (_definition == TypeDefinition.Invalid)
			{
				ctx.addCheckAlert(MediaValidationCode.ADM_TYPEDEFINITION_INVALID, MediaUtil.dictionary.add("id", id).add("typedef", _definitionStr.orElse("")));
			}
		}
		else
		{
			ctx.addCheckAlert(MediaValidationCode.ADM_TYPEDEFINITION_MISSING, MediaUtil.dictionary.add("id", id));			
		}
		
		if (_label.isPresent())
		{
			// The label must repeat characters 3 to 6 of the id, e.g. id "XYZ0003abc" gives
			// "0003". An id shorter than 7 characters never matches.
			String typeVal = id.length() >= 7 ? id.substring(3, 7) : null;
			if (!_label.get().equals(typeVal))
			{
				ctx.addCheckAlert(MediaValidationCode.ADM_TYPELABEL_MISMATCH, MediaUtil.dictionary.add("id", id).add("typelabel", _label.orElse("")));
				retVal = false;
			}
			
			if (!_validLabels.contains(_label.get()))
			{
				ctx.addCheckAlert(MediaValidationCode.ADM_TYPELABEL_INVALID, MediaUtil.dictionary.add("id", id).add("typelabel", _label.orElse("")));
				retVal = false;
			}
			
			// Each known definition pairs with one label, for example Objects with "0003", so
			// Objects with "0002" raises a mismatch. An Invalid definition skips this check.
			if ((_definition == TypeDefinition.DirectSpeakers && !_label.get().equals("0001")) || 
				(_definition == TypeDefinition.Matrix && !_label.get().equals("0002")) || 
				(_definition == TypeDefinition.Objects && !_label.get().equals("0003")) || 
				(_definition == TypeDefinition.HOA && !_label.get().equals("0004")) || 
				(_definition == TypeDefinition.Binaural && !_label.get().equals("0005")))
			{
				ctx.addCheckAlert(MediaValidationCode.ADM_TYPEDEFINITION_MISSMATCH, MediaUtil.dictionary.add("id", id).add("typedef", _definitionStr.orElse("")).add("typelabel", _label.orElse("")));
				retVal = false;
			}
		}
		else
		{
			ctx.addCheckAlert(MediaValidationCode.ADM_TYPELABEL_MISSING, MediaUtil.dictionary.add("id", id));
			retVal = false;
		}
		
		return retVal;
	}

}
